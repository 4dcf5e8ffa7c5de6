package lib.page.core

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.yandex.div.core.view2.divs.widgets.DivStateLayout

internal object DivPathUtils {
    /**
     * An empty list is returned as is. runningFold emits its seed too, so for sorted [a, a/b, c]
     * with a.covers(a/b) true, the fold gives [a, a, a, c] and distinct leaves [a, c].
     */
    fun normalizePaths(paths: List<DivStatePath>): List<DivStatePath> {
        if (paths.isEmpty()) {
            return paths
        }

        val sortedPaths = paths.sortedWith(DivStatePath.comparator())

        // Keeps each path only where no earlier path covers it
        return sortedPaths.runningFold(sortedPaths.first()) { acc, path ->
            if (acc.covers(path)) acc else path
        }.distinct()
    }

    /**
     * Returns null when no state div matches. The layout may be null when only the parent path's
     * layout exists.
     */
    fun findLayoutAndState(
        root: View,
        expectedState: DivData.State,
        path: DivStatePath,
        resolver: ExpressionResolver,
    ): Pair<DivStateLayout?, Div.State>? {
        val layout = findStateLayout(root, path) ?: run {
            // state in layout differs from path.parent
            val parentPath = path.parent()
            if (parentPath.isRootPath() && expectedState.stateId == path.topLevelStateId) return null
            if (findStateLayout(root, parentPath) == null) return null
            // the parent layout only confirms the state; no layout is paired
            null
        }

        // A missing div, or one that is not a Div.State, gives null.
        val state = findByPath(expectedState.div, path, resolver) as? Div.State ?: return null

        return Pair(layout, state)
    }

    /**
     * An empty path gives null, not root. Each segment's id is looked up inside the previous
     * match, and the first miss ends the walk with null.
     */
    fun findByPath(root: Div, path: DivStatePath, resolver: ExpressionResolver): Div? {
        val segments = path.states
        if (segments.isEmpty()) return null

        var currentDiv: Div? = root
        segments.forEach { segment ->
            currentDiv = currentDiv?.let { findDivInTree(it, segment.first, resolver) }
            if (currentDiv == null) {
                return null
            }
        }

        return currentDiv
    }

    /**
     * The lazy sequence stops at the first child subtree that holds the id. The default transform
     * is an unchecked cast.
     */
    private fun <T> Iterable<T>.findFirstMatch(
        id: String,
        resolver: ExpressionResolver,
        transform: (T) -> Div? = IdentityFunction,
    ): Div? {
        return this.asSequence()
            .map { value -> transform(value)?.let { findDivInTree(it, id, resolver) } }
            .firstOrNull { it != null }
    }

    /**
     * Each item carries its own resolver, used in place of the caller's.
     */
    private fun Iterable<DivItem>.findInResolves(
        id: String
    ): Div? {
        return this.asSequence()
            .map { value -> findDivInTree(value.div, id, value.resolver) }
            .firstOrNull { it != null }
    }

    /**
     * Depth-first search where only a Div.State can match an id itself. Other containers only search
     * their children, and the listed leaf types never match.
     */
    private fun findDivInTree(expectedRoot: Div, id: String, resolver: ExpressionResolver): Div? {
        return when (expectedRoot) {
            is Div.State -> {
                if (resolveId(expectedRoot.value) == id) expectedRoot
                else expectedRoot.value.states.findFirstMatch(id, resolver, ChildStateGetter)
            }

            is Div.Tabs -> expectedRoot.value.items.findFirstMatch(id, resolver, ChildViewGetter)
            is Div.Container -> ChildDivs.of(expectedRoot.value, resolver).findInResolves(id)
            is Div.Grid -> ChildDivs.of(expectedRoot.value).findFirstMatch(id, resolver)
            is Div.Gallery -> ChildDivs.of(expectedRoot.value, resolver).findInResolves(id)
            is Div.Pager -> ChildDivs.of(expectedRoot.value, resolver).findInResolves(id)
            is Div.Custom -> expectedRoot.value.items?.findFirstMatch(id, resolver)
            is Div.q,
            is Div.h,
            is Div.n,
            is Div.j,
            is Div.f,
            is Div.i,
            is Div.m,
            is Div.l,
            is Div.r -> null
        }
    }

    // Binding id of the state, else its id, else an empty string
    fun resolveId(div: DivState, errorCallback: (() -> Unit)? = null): String {
        val bindingId = div.bindingId
        if (bindingId != null) {
            return bindingId
        }

        return div.id ?: run {
            // The callback runs only when both the binding id and the id are absent.
            errorCallback?.invoke()
            return ""
        }
    }

    private object ChildStateGetter : Function1<DivState.State, Div> {
        override fun invoke(p1: DivState.State): Div = p1.div
    }

    private object ChildViewGetter : Function1<DivTabs.Item, Div> {
        override fun invoke(p1: DivTabs.Item): Div = p1.div
    }

    /**
     * A non-Div element throws ClassCastException.
     */
    private object IdentityFunction : Function1<Any?, Div?> {
        override fun invoke(p1: Any?): Div? = p1 as Div?
    }

    /**
     * Depth-first in child order, comparing path.text(). Non-ViewGroup views return null.
     */
    fun findStateLayout(view: View, path: DivStatePath): DivStateLayout? {
        if (view !is ViewGroup) return null
        if (view is DivStateLayout && view.path?.text() == path.text()) {
            return view
        }

        return view.children.firstNotNullOfOrNull {
            findStateLayout(it, path)
        }
    }
}
