/*
 * Value type for a state path. text renders it, parent and covers walk the segment list, and
 * comparator orders paths so that each one sits just before its descendants. In covers, the size
 * check runs first, so subList never reads past the end of the other path.
 */
package lib.page.core

/**
 * A state path: the top-level state id and (divId, stateId) segments, written like
 * `0/card/first/inner/second`.
 */
data class DivStatePath(
    val topLevelStateId: Long,
    val states: List<Pair<String, String>> = emptyList(),
) {
    /**
     * With no segments the text is the top-level id alone, e.g. 0.
     */
    fun text(): String = buildString {
        append(topLevelStateId)
        states.forEach { (divId, stateId) -> append('/').append(divId).append('/').append(stateId) }
    }

    fun isRootPath(): Boolean = states.isEmpty()

    /** One segment less; a path without segments is its own parent. */
    fun parent(): DivStatePath = if (isRootPath()) this else DivStatePath(topLevelStateId, states.dropLast(1))

    /** True when [other] is this path or lies under it. */
    fun covers(other: DivStatePath): Boolean =
        topLevelStateId == other.topLevelStateId &&
            other.states.size >= states.size &&
            other.states.subList(0, states.size) == states

    companion object {
        /** Part by part, a shorter path first, so a path sorts right before the paths under it. */
        fun comparator(): Comparator<DivStatePath> = Comparator { first, second ->
            if (first.topLevelStateId != second.topLevelStateId) {
                return@Comparator first.topLevelStateId.compareTo(second.topLevelStateId)
            }
            // Segments flatten to divId, stateId, divId, and so on, and compare as strings, so a
            // state named 10 sorts before one named 9.
            val firstParts = first.states.flatMap { it.toList() }
            val secondParts = second.states.flatMap { it.toList() }
            firstParts.zip(secondParts).forEach { (a, b) ->
                val order = a.compareTo(b)
                if (order != 0) return@Comparator order
            }
            // When the parts are equal up to the shorter length, the shorter path comes first:
            // 0/a/x sorts before 0/a/x/b/y, comparing 2 parts against 4.
            firstParts.size.compareTo(secondParts.size)
        }
    }
}
