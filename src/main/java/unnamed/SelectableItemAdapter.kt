/*
 * Shows review filters as selectable rows and applies the selection rules on tap. setItems diffs
 * the new list against the current one before swapping it in. Each bound row sends its tap to
 * itemClickListener, which flips selected flags on the shared items in place, notifies only the
 * rows it touched and then runs the tapped item's onClick. With an item of id "ALL" present the
 * list works as multi-select and the code treats index 0 as that item; without one, the selection
 * moves from one item to another.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class SelectableItemAdapter() : RecyclerAdapter<ReviewFilter>() {
    private var items: List<ReviewFilter> = mutableListOf()

    override fun setItems(items: List<ReviewFilter>) {
        // Rows whose id, title and selected flag all match are left alone; only the differences
        // are sent to the RecyclerView.
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(this.items, items))
        diffResult.dispatchUpdatesTo(this)
        this.items = items
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        val item = this.items[position]
        holder.binding.name.text = item.title
        holder.itemView.isSelected = item.selected
        // The listener looks the row's item up by id when the row is tapped, as list updates can
        // move it without a rebind.
        holder.itemView.setOnClickListener { items.firstOrNull { it.id == item.id }?.let(itemClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        val name = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.name)
        // Fails at once, naming the resource, when the inflated layout has no name view.
        if (name == null) {
            val resourceName = view.resources.getResourceName(R.id.name)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        return ItemViewHolder(ItemFilterBinding(view as FrameLayout, name))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.setOnClickListener(null)
    }

    /**
     * The branches are tried in order and at most one runs; a tap on ALL while it is already
     * selected matches none, so nothing changes and onClick is not called.
     */
    val itemClickListener: Function1<ReviewFilter, Unit> = { item ->
        val hasAll = hasAllItem()
        var lastSelected: ReviewFilter? = null
        val id = item.id
        val onClick = item.onClick
        if (hasAll && (id == "ALL") && !item.selected) {
            // Selecting "ALL" deselects every other item
            items.forEachIndexed { index, filter ->
                filter.selected = (index == 0)
            }
            notifyDataSetChanged()
            if (onClick != null) {
                onClick()
            }
        } else if (hasAllItem() && (id != "ALL")) {
            val allItem = items.getOrNull(0)
            if (allItem != null) {
                val wasAllSelected = allItem.selected
                item.selected = !item.selected
                notifyItemChanged(items.indexOf(item))
                // ALL first takes the opposite of the tapped item's new flag; the backward scan
                // below clears it again if any other non-ALL item is still selected.
                allItem.selected = !item.selected
                val list = items
                val iterator = list.listIterator(list.size)
                while (iterator.hasPrevious()) {
                    val previous = iterator.previous()
                    if (previous.selected && (previous.id != "ALL")) {
                        lastSelected = previous
                        break
                    }
                }
                if (lastSelected != null) {
                    allItem.selected = false
                }
                // Example [ALL*, A, B], tap A: A set, ALL cleared, row 0 notified. Then [ALL, A*,
                // B], tap A: A cleared, ALL set, no other selection found, row 0 notified. With
                // [ALL, A*, B*], tap A: ALL set then cleared by B, row 0 not notified.
                if (allItem.selected != wasAllSelected) {
                    notifyItemChanged(0)
                }
                if (onClick != null) {
                    onClick()
                }
            }
        } else if (!hasAllItem()) {
            // Single selection: move the selection to the clicked item
            val iterator = items.iterator()
            var index = 0
            // Stays -1 when no item is selected; the lookup below relies on some item already
            // being selected.
            var selectedIndex = -1
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                if (iterator.next().selected) {
                    selectedIndex = index
                    break
                }
                index++
            }
            val selected = items[selectedIndex]
            // Tapping the selected item changes nothing. Otherwise, with [A*, B, C], tapping C
            // clears A, sets C and notifies rows 0 and 2.
            if (item != selected) {
                selected.selected = !selected.selected
                item.selected = !item.selected
                notifyItemChanged(items.indexOf(selected))
                notifyItemChanged(items.indexOf(item))
                if (onClick != null) {
                    onClick()
                }
            }
        }
    }

    class ItemViewHolder(val binding: ItemFilterBinding) : BaseViewHolder(binding.root)

    class ItemDiffCallback(
        private val oldItems: List<ReviewFilter>,
        private val newItems: List<ReviewFilter>
    ) : DiffUtil.Callback() {

        /**
         * Identity is the id alone, so an item whose id changed counts as one removal plus one
         * insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        /**
         * Only title and selected flag count as content; changes to other fields do not rebind the
         * row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return (oldItem.title == newItem.title) && (oldItem.selected == newItem.selected)
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }
    }

    companion object {
        /**
         * True when an ALL item sits anywhere in the list, which puts the listener into
         * multi-select mode.
         */
        fun SelectableItemAdapter.hasAllItem(): Boolean {
            return items.firstOrNull { it.id == "ALL" } != null
        }
    }
}
