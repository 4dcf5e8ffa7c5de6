package lib.bible

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 아이템 좌우 여백을 설정하는 ItemDecoration.
 *
 * @property currentVisibleItemPx 아이템 좌우 간격(px)
 */
class BoxItemDecoration(private val currentVisibleItemPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both sides get the same gap, so neighbouring items sit 2 × currentVisibleItemPx apart.
        // For example, 16px gives 32px.
        outRect.left = currentVisibleItemPx
        outRect.right = currentVisibleItemPx
    }
}
