/*
 * Horizontal list of text options. The adapter keeps OptionItem rows and binds each row to a
 * TextView whose selected state follows its item. A tap reports the option's text through output.
 * New lists arrive through setItems, which diffs them against the current rows so only the rows
 * that changed are animated and rebound.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OutputRecyclerView(
    context: Context,
) : RecyclerView(context, null, 0) {

    /**
     * Stays null until a listener is assigned; taps made before then are ignored.
     */
    var output: ((String) -> Unit)? = null

    val touchHelper = QuickQuestionsUpdater(this)

    init {
        val padding = 10.dp
        val paddingHorizontal = 16.dp

        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = OptionsAdapter()
        addItemDecoration(SpacingItemDecoration(8.dp, 0))

        background = DrawableUtils.loadDrawableResource(context, 2131231576)
        setPadding(paddingHorizontal, padding, paddingHorizontal, padding)
        // With clipping off, rows are still drawn while they scroll through the padding area
        // instead of being cut off at its edge.
        clipToPadding = false
        isVerticalScrollBarEnabled = false
    }

    class OptionItem(
        val text: String,
        val selected: Boolean
    )

    inner class OptionsAdapter : RecyclerAdapter() {

        val items = ArrayList<OptionItem>()

        /**
         * The diff is computed before the old contents are replaced; refilling first would compare
         * the new list with itself and dispatch no changes.
         */
        override fun setItems(newItems: List<OptionItem>) {
            DiffUtil.calculateDiff(
                ItemDiffCallback(
                    oldItems = items,
                    newItems = newItems
                )
            ).dispatchUpdatesTo(this@OptionsAdapter)
            // The new list's elements are copied into items, so later changes to the caller's list
            // do not alter the adapter's rows.
            items.clear()
            items.addAll(newItems)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Every holder comes from onCreateViewHolder, which only creates OptionViewHolder, so
            // this cast matches.
            holder as OptionViewHolder
            val item = items[position]
            // A row whose view is not a TextView is left unbound.
            val view = holder.itemView as? TextView
            if (view != null) {
                view.text = item.text
                // Each bind sets a fresh listener that captures this row's text, replacing the one
                // set by an earlier bind.
                holder.itemView.setOnClickListener { output?.invoke(item.text) }
                (holder.itemView as TextView).isSelected = item.selected
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflates the row without attaching it to the parent; the layout root must be an
            // AppCompatTextView or the cast below throws.
            val view = LayoutInflater.from(parent.context).inflate(2131558757, parent, false)
                ?: throw NullPointerException("rootView")
            val binding = ItemBinding2(view as AppCompatTextView)
            return OptionViewHolder(binding)
        }

        inner class OptionViewHolder(binding: ItemBinding2) : BaseViewHolder(binding.root) {

            /**
             * Removes the click listener so the view stops reporting the previous item's text.
             */
            override fun unbind() {
                itemView.setOnClickListener(null)
            }
        }

        inner class ItemDiffCallback(
            private val oldItems: List<OptionItem>,
            private val newItems: List<OptionItem>
        ) : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return oldItems.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            /**
             * Rows are matched by text, so two options with the same text count as the same item.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return oldItem.text == newItem.text
            }

            /**
             * Only selection is compared because matched items already share their text; for
             * example, ("A", false) becoming ("A", true) is the same item with changed contents
             * and is rebound.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return oldItem.selected == newItem.selected
            }
        }
    }
}
