/*
 * Feeds the box pager. ListAdapter diffs each submitted list with DIFF, each page shows its box's
 * label, and tapping a page hands that box to the caller's onClick.
 */
package lib.bible

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.DeliveryBoxItem

/**
 * Pages of the box pager, one per delivered box. A click hands the box to onClick.
 */
class DeliveryBoxAdapter(private val onClick: (DeliveryBoxItem) -> Unit) :
    ListAdapter<DeliveryBoxItem, DeliveryBoxAdapter.BoxViewHolder>(DIFF) {

    class BoxViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without text_box_title fail when the holder is created rather than
         * at bind.
         */
        val title: TextView = view.findViewById<TextView>(R.id.text_box_title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxViewHolder =
        BoxViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_item_delivery_box, parent, false))

    override fun onBindViewHolder(holder: BoxViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.label()
        // The listener is set again on every bind because holders are reused; it captures this
        // position's item, so a recycled page never reports the box it showed before.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DeliveryBoxItem>() {
            // Matching ids mean the same box, so a changed box updates its page in place; equals
            // then decides whether it needs a rebind.
            override fun areItemsTheSame(oldItem: DeliveryBoxItem, newItem: DeliveryBoxItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DeliveryBoxItem, newItem: DeliveryBoxItem) = oldItem == newItem
        }
    }
}
