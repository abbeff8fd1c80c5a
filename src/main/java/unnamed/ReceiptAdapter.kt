/*
 * Shows receipt lines in a RecyclerView. setItems replaces the whole list and redraws it. Each row
 * is built in code as two text views, and binding writes a line's first and second text into them.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A paid order's receipt: one row a line, its label on the left and its value on the right.
 */
class ReceiptAdapter : RecyclerAdapter<TraitsRow>() {

    private var items: List<TraitsRow> = emptyList()

    override fun setItems(item: List<TraitsRow>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Zero width with weight 1 lets the label take all the space the value leaves.
            addView(AppCompatTextView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(AppCompatTextView(context))
        }
        // An anonymous holder is enough because binding reaches the views through itemView by
        // child index.
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Child 0 is the label and child 1 the value, in the order onCreateViewHolder added them.
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as AppCompatTextView).text = items[position].row.first.text
        (row.getChildAt(1) as AppCompatTextView).text = items[position].row.second.text
    }
}
