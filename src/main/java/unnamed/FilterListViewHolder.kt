/*
 * Shows selectable sort options in a nested vertical RecyclerView. The init block gives the list a
 * linear layout and a FilterAdapter. setItems swaps the list and redraws every row. Each bound row
 * shows its SortOption title, and its check mark and highlight follow isSelected. Tapping a row
 * changes which item is selected and runs that item's action.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FilterListViewHolder(val viewBinding: ItemListBinding) : BaseViewHolder(viewBinding.root) {

    init {
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = FilterAdapter()
        }
    }

    /**
     * Removes the click listener from this holder's root view.
     */
    override fun clear() {
        itemView.setOnClickListener(null)
    }

    class FilterAdapter : RecyclerAdapter<SelectableItem3>() {

        var items: List<SelectableItem3> = ArrayList()

        override fun setItems(items: List<SelectableItem3>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? FilterItemViewHolder)?.apply {
                // Every item is cast to SortOption, so the adapter expects its items to be that
                // type.
                val value = items[position] as SortOption
                with(viewBinding) {
                    titleView.text = value.getTitle(holder.itemView.context)
                    ntFilterCheck.isVisible = value.isSelected
                    titleView.isSelected = value.isSelected
                }
            }

            holder.itemView.setOnClickListener { itemClickListener(items[position]) }
        }

        // Keeps a single item selected: deselects the previous one and runs the new item's action
        private val itemClickListener: (SelectableItem3) -> Unit = { item ->
            val lastSelect = items.find { it.isSelected }
            if (lastSelect != item) {
                // The item found here is the selected one, so negating its flag clears it.
                // Example: A selected, B tapped: A becomes false and row 0 redraws.
                if (lastSelect != null) {
                    lastSelect.isSelected = !lastSelect.isSelected
                    notifyItemChanged(items.indexOf(lastSelect))
                }
                // Tapping the already selected item does nothing because lastSelect equals item.
                // Otherwise the new item becomes selected, its row redraws, and its action runs
                // last.
                item.isSelected = !item.isSelected
                notifyItemChanged(items.indexOf(item))
                item.action?.invoke()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = SortItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            return FilterItemViewHolder(binding)
        }

        class FilterItemViewHolder(val viewBinding: SortItemBinding) : BaseViewHolder(viewBinding.root)
    }

}
