package lib.page.core

import android.widget.FrameLayout
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class DivPathUtilsTest {
    private val r = km2()
    private fun path(vararg ids: String) = m02(0, ids.toList().chunked(2) { it[0] to it[1] })

    @Test
    fun normalizeKeepsUncoveredPaths() {
        val a = path("a", "x")
        val ab = path("a", "x", "b", "y")
        val a1 = path("a", "x-1")
        val top1 = m02(1, a.h())
        assertEquals("0/a/x/b/y", ab.g())
        assertTrue(a.j(a) && !ab.j(a))
        assertEquals(listOf(a, a1, top1), DivPathUtils.normalizePaths(listOf(top1, ab, a1, a)))
    }

    @Test
    fun findsStateDivAndItsLayout() {
        val inner = t81.o(f02("inner", "other", listOf(f02.g(t81.q()))))
        val card = t81.o(f02(null, "card", listOf(f02.g(t81.h()), f02.g(t81.g(GridDiv(listOf(inner)))))))
        val tabs = t81.p(c22(listOf(c22.f(t81.e(GalleryDiv(listOf(card)))))))
        val root = t81.c(ContainerDiv(listOf(t81.d(CustomDiv(null)), t81.k(PagerDiv(emptyList())), tabs)))
        val full = path("card", "first", "inner", "second")
        val ctx = RuntimeEnvironment.getApplication()
        val layout = DivStateLayout(ctx).apply { path = full }
        val parent = DivStateLayout(ctx).apply { path = full.l(); addView(layout) }
        val view = FrameLayout(ctx).apply { addView(parent) }
        fun find() = DivPathUtils.findLayoutAndState(view, wg1.d(root, 0), full, r)
        assertEquals(Pair(layout, inner), find())
        parent.removeView(layout)
        assertEquals(Pair(null, inner), find())
        assertNull(DivPathUtils.findByPath(root, path("card", "first", "other", "x"), r))
        view.removeAllViews()
        assertNull(find())
    }

    @Test
    fun resolveIdFallsBackToIdThenEmpty() {
        var calls = 0
        fun id(id: String?) = DivPathUtils.resolveId(f02(null, id, emptyList())) { calls++ }
        assertEquals("id", id("id"))
        assertEquals("", id(null))
        assertEquals(1, calls)
    }
}
