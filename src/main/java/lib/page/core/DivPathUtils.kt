package lib.page.core

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.yandex.div.core.view2.divs.widgets.DivStateLayout

internal object DivPathUtils {
    /**
     * An empty list is returned as is. runningFold emits its seed too, so for sorted [a, a/b, c]
     * with a.j(a/b) true, the fold gives [a, a, a, c] and distinct leaves [a, c].
     */
    fun normalizePaths(paths: List<m02>): List<m02> {
        if (paths.isEmpty()) {
            return paths
        }

        val sortedPaths = paths.sortedWith(m02.e.b())

        // Keeps each path only where no earlier path covers it
        return sortedPaths.runningFold(sortedPaths.first()) { acc, path ->
            if (acc.j(path)) acc else path
        }.distinct()
    }

    /**
     * Returns null when no state div matches. The layout may be null when only the parent path's
     * layout exists.
     */
    fun findLayoutAndState(
        root: View,
        expectedState: wg1.d,
        path: m02,
        resolver: km2,
    ): Pair<DivStateLayout?, t81.o>? {
        val layout = findStateLayout(root, path) ?: run {
            // state in layout differs from path.parent
            val parentPath = path.l()
            if (parentPath.k() && expectedState.b == path.i()) return null
            if (findStateLayout(root, parentPath) == null) return null
            // the parent layout only confirms the state; no layout is paired
            null
        }

        // A missing div, or one that is not a t81.o, gives null.
        val state = findByPath(expectedState.a, path, resolver) as? t81.o ?: return null

        return Pair(layout, state)
    }

    /**
     * An empty path gives null, not root. Each segment's id is looked up inside the previous
     * match, and the first miss ends the walk with null.
     */
    fun findByPath(root: t81, path: m02, resolver: km2): t81? {
        val segments = path.h()
        if (segments.isEmpty()) return null

        var currentDiv: t81? = root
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
        resolver: km2,
        transform: (T) -> t81? = IdentityFunction,
    ): t81? {
        return this.asSequence()
            .map { value -> transform(value)?.let { findDivInTree(it, id, resolver) } }
            .firstOrNull { it != null }
    }

    /**
     * Each item carries its own resolver, used in place of the caller's.
     */
    private fun Iterable<rq1>.findInResolves(
        id: String
    ): t81? {
        return this.asSequence()
            .map { value -> findDivInTree(value.a(), id, value.b()) }
            .firstOrNull { it != null }
    }

    /**
     * Depth-first search where only a t81.o can match an id itself. Other containers only search
     * their children, and the listed leaf types never match.
     */
    private fun findDivInTree(expectedRoot: t81, id: String, resolver: km2): t81? {
        return when (expectedRoot) {
            is t81.o -> {
                if (resolveId(expectedRoot.d()) == id) expectedRoot
                else expectedRoot.d().v.findFirstMatch(id, resolver, ChildStateGetter)
            }

            is t81.p -> expectedRoot.d().o.findFirstMatch(id, resolver, ChildViewGetter)
            is t81.c -> ce1.d(expectedRoot.d(), resolver).findInResolves(id)
            is t81.g -> ce1.n(expectedRoot.d()).findFirstMatch(id, resolver)
            is t81.e -> ce1.e(expectedRoot.d(), resolver).findInResolves(id)
            is t81.k -> ce1.f(expectedRoot.d(), resolver).findInResolves(id)
            is t81.d -> expectedRoot.d().o?.findFirstMatch(id, resolver)
            is t81.q,
            is t81.h,
            is t81.n,
            is t81.j,
            is t81.f,
            is t81.i,
            is t81.m,
            is t81.l,
            is t81.r -> null
        }
    }

    // Binding id of the state, else its id, else an empty string
    fun resolveId(div: f02, errorCallback: (() -> Unit)? = null): String {
        val bindingId = div.j
        if (bindingId != null) {
            return bindingId
        }

        return div.id ?: run {
            // The callback runs only when both the binding id and the id are absent.
            errorCallback?.invoke()
            return ""
        }
    }

    private object ChildStateGetter : Function1<f02.g, t81> {
        override fun invoke(p1: f02.g): t81 = p1.c
    }

    private object ChildViewGetter : Function1<c22.f, t81> {
        override fun invoke(p1: c22.f): t81 = p1.a
    }

    /**
     * A non-t81 element throws ClassCastException.
     */
    private object IdentityFunction : Function1<Any?, t81?> {
        override fun invoke(p1: Any?): t81? = p1 as t81?
    }

    /**
     * Depth-first in child order, comparing path.g(). Non-ViewGroup views return null.
     */
    fun findStateLayout(view: View, path: m02): DivStateLayout? {
        if (view !is ViewGroup) return null
        if (view is DivStateLayout && view.path?.g() == path.g()) {
            return view
        }

        return view.children.firstNotNullOfOrNull {
            findStateLayout(it, path)
        }
    }
}
