/*
 * Shows a list of strings as white, centered, padded TextViews on a rounded background. setItems
 * compares the held list with the new one through DiffUtil, dispatches the resulting change
 * events, then replaces the held contents with the new strings. Strings count as the same item
 * only when they are equal, so both diff checks use the same equality and an unchanged string is
 * never reported as changed.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class TextListAdapter : RecyclerAdapter<String>() {

    val items = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextViewHolder(
        parent.context,
    )

    /**
     * The holder is cast to TextViewHolder, whose itemView is the TextView built below, and the
     * string at this position becomes its text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].apply {
            with(holder as TextViewHolder) {
                with(itemView as TextView) {
                    text = this@apply
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun setItems(items: List<String>) {
        val oldItems = this.items
        // Example: old [a, b] and new [b, c] yield a removal of a and an insertion of c.
        val result = DiffUtil.calculateDiff(DiffCallback(oldItems, items))
        result.dispatchUpdatesTo(this)
        oldItems.clear()
        oldItems.addAll(items)
    }

    inner class DiffCallback(
        val oldData: List<String>,
        val newData: List<String>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean = oldData[oldPosition] == newData[newPosition]

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean = oldData[oldPosition] == newData[newPosition]
    }

    inner class TextViewHolder(context: Context) : BaseViewHolder(
        TextView(context).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            /**
             * Wrap-content sizing with 8 dp side and 2 dp vertical padding keeps each label tight
             * around its text.
             */
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(
                dpToPx(8),
                dpToPx(2),
                dpToPx(8),
                dpToPx(2)
            )
            setRoundedBackground(
                radius = 4,
                color = "#FF7982AD"
            )
        }
    )
}
