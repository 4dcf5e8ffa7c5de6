/*
 * Tests DivStatePath and DivPathUtils: path coverage and normalising, finding the Div state and
 * its DivStateLayout for a path, and resolving a state's id. The lookup walks both the Div tree
 * and the view tree. It returns the layout whose path matches together with the state, null in the
 * layout slot when only the state is found, and null overall when no state layout is left.
 */
package lib.page.core

import android.widget.FrameLayout
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class DivPathUtilsTest {
    private val r = ExpressionResolver()
    // Pairs consecutive ids under top state 0. For example, path("a","x","b","y") gives states
    // (a,x) and (b,y). An odd count leaves a one-element chunk, and it[1] throws.
    private fun path(vararg ids: String) = DivStatePath(0, ids.toList().chunked(2) { it[0] to it[1] })

    @Test
    fun normalizeKeepsUncoveredPaths() {
        val a = path("a", "x")
        val ab = path("a", "x", "b", "y")
        val a1 = path("a", "x-1")
        val top1 = DivStatePath(1, a.states)
        assertEquals("0/a/x/b/y", ab.text())
        // A path covers itself, but a longer path does not cover its own prefix.
        assertTrue(a.covers(a) && !ab.covers(a))
        // ab is dropped because a covers it. a1 differs in its state id and top1 in its top id, so
        // both stay. The output order is a, a1, top1, whatever the input order.
        assertEquals(listOf(a, a1, top1), DivPathUtils.normalizePaths(listOf(top1, ab, a1, a)))
    }

    @Test
    fun findsStateDivAndItsLayout() {
        // The inner state's first id, "inner", is what paths match, so a path naming "other" finds
        // nothing. The search must pass a custom div, an empty pager, tabs, a gallery and a grid
        // to reach it.
        val inner = Div.State(DivState("inner", "other", listOf(DivState.State(Div.q()))))
        val card = Div.State(DivState(null, "card", listOf(DivState.State(Div.h()), DivState.State(Div.Grid(GridDiv(listOf(inner)))))))
        val tabs = Div.Tabs(DivTabs(listOf(DivTabs.Item(Div.Gallery(GalleryDiv(listOf(card)))))))
        val root = Div.Container(ContainerDiv(listOf(Div.Custom(CustomDiv(null)), Div.Pager(PagerDiv(emptyList())), tabs)))
        val full = path("card", "first", "inner", "second")
        val ctx = RuntimeEnvironment.getApplication()
        val layout = DivStateLayout(ctx).apply { path = full }
        // The target layout sits inside a layout holding the parent path, which sits inside a
        // plain FrameLayout.
        val parent = DivStateLayout(ctx).apply { path = full.parent(); addView(layout) }
        val view = FrameLayout(ctx).apply { addView(parent) }
        fun find() = DivPathUtils.findLayoutAndState(view, DivData.State(root, 0), full, r)
        assertEquals(Pair(layout, inner), find())
        parent.removeView(layout)
        // Without the matching layout the state is still found, paired with null.
        assertEquals(Pair(null, inner), find())
        assertNull(DivPathUtils.findByPath(root, path("card", "first", "other", "x"), r))
        view.removeAllViews()
        // With no state layout left in the view tree, the whole result is null.
        assertNull(find())
    }

    @Test
    fun resolveIdFallsBackToIdThenEmpty() {
        var calls = 0
        fun id(id: String?) = DivPathUtils.resolveId(DivState(null, id, emptyList())) { calls++ }
        assertEquals("id", id("id"))
        // With no id at all the result is empty and the callback runs. Calls ends at 1, so the
        // callback runs only in that case.
        assertEquals("", id(null))
        assertEquals(1, calls)
    }
}
