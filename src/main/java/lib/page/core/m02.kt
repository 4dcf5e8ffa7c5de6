package lib.page.core

/**
 * A state path: the top-level state id and (divId, stateId) segments, written like
 * `0/card/first/inner/second`.
 */
data class m02(
    private val topLevelStateId: Long,
    private val states: List<Pair<String, String>> = emptyList(),
) {
    fun g(): String = buildString {
        append(topLevelStateId)
        states.forEach { (divId, stateId) -> append('/').append(divId).append('/').append(stateId) }
    }

    fun h(): List<Pair<String, String>> = states

    fun i(): Long = topLevelStateId

    fun k(): Boolean = states.isEmpty()

    /** The parent path, one segment less; a path without segments is its own parent. */
    fun l(): m02 = if (k()) this else m02(topLevelStateId, states.dropLast(1))

    /** True when [other] is this path or lies under it. */
    fun j(other: m02): Boolean =
        topLevelStateId == other.topLevelStateId &&
            other.states.size >= states.size &&
            other.states.subList(0, states.size) == states

    companion object e {
        /**
         * Orders by the text part by part (top-level id, then each id of the segments), a shorter
         * path first, so a path sorts right before the paths under it.
         */
        fun b(): Comparator<m02> = Comparator { first, second ->
            if (first.topLevelStateId != second.topLevelStateId) {
                return@Comparator first.topLevelStateId.compareTo(second.topLevelStateId)
            }
            val firstParts = first.states.flatMap { it.toList() }
            val secondParts = second.states.flatMap { it.toList() }
            firstParts.zip(secondParts).forEach { (a, b) ->
                val order = a.compareTo(b)
                if (order != 0) return@Comparator order
            }
            firstParts.size.compareTo(secondParts.size)
        }
    }
}
