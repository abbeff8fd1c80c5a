/*
 * Shows reminder option items as text rows in a RecyclerView. setItems diffs the stored list
 * against the new one, dispatches the changes, then replaces the stored copy, which
 * onBindViewHolder reads by position. Rows match by type and count as changed only when their
 * selected flag differs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class ItemsAdapter : RecyclerAdapter<ReminderOptionItem>() {
    /**
     * The adapter's own copy, refilled by setItems; getItemCount and binding read it.
     */
    val items = ArrayList<ReminderOptionItem>()

    override fun setItems(items: List<ReminderOptionItem>) {
        // The diff must run before clear, because DiffCallback keeps a reference to this same list
        // as its old data.
        DiffUtil.calculateDiff(DiffCallback(this.items, items)).dispatchUpdatesTo(this)
        this.items.clear()
        this.items.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558714, parent, false)
            ?: throw NullPointerException("rootView")
        // The inflated root must be an AppCompatTextView; any other root fails this cast.
        return ViewHolder(BindingHolder(view as AppCompatTextView))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        val viewHolder = holder as? ViewHolder ?: return
        val item = items[position]
        val label = item.type
        // A null image resource leaves the row's compound drawables as they were.
        label.menuImageRes?.let {
            viewHolder.binding.root.setCompoundDrawablesWithIntrinsicBounds(0, it, 0, 0)
        }
        viewHolder.binding.root.isSelected = item.selected
        viewHolder.binding.root.text = label.getTitle(holder.itemView.context)
        holder.itemView.setOnClickListener(ItemClickListener(7, item, viewHolder.binding))
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(
        val binding: BindingHolder
    ) : BaseViewHolder(binding.root) {

        /**
         * Drops the row's click listener so it no longer refers to the last bound item.
         */
        override fun clear() {
            itemView.setOnClickListener(null)
        }
    }

    class DiffCallback(
        oldData: ArrayList<ReminderOptionItem>,
        newData: List<ReminderOptionItem>
    ) : DiffUtil.Callback() {
        val oldData: List<ReminderOptionItem> = oldData
        val newData: List<ReminderOptionItem> = newData

        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Example: old [A, B] and new [B, A] match A to A and B to B by type, so the diff
            // reports moves instead of replacements.
            return oldData[oldItemPosition].type == newData[newItemPosition].type
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only the selected flag is compared, so a changed title alone reports no content
            // change.
            return oldData[oldItemPosition].selected == newData[newItemPosition].selected
        }
    }
}
