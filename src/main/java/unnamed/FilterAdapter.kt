/*
 * Adapter for review filters in which index 0 is the "ALL" choice and the other items toggle.
 * Binding shows each title and check mark from the item's selected flag. Clicks go to
 * clickListener, which changes the flags in place, refreshes the affected rows, and then calls the
 * item's onClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class FilterAdapter : RecyclerAdapter<ReviewFilter>() {
    /**
     * The list is held by reference, and clickListener changes the selected flags on these same
     * objects.
     */
    private var items = listOf<ReviewFilter>()

    override fun setItems(items: List<ReviewFilter>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(
            SortItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BannerViewHolder)?.let {
            val item = items[position]
            it.binding.apply {
                filterTitle.text = AnalyticsHelper.formatTitle(item.title)
                filterCheck.isVisible = item.selected
                filterTitle.isSelected = item.selected
                filterCheck.isVisible = item.selected
                filterTitle.isSelected = item.selected
            }

            it.itemView.setOnClickListener { _ -> it.onItemClick(item) }
        }

        // This replaces the listener set on the same itemView just above, so clicks reach
        // clickListener and not the holder's onItemClick.
        holder.itemView.setOnClickListener {
            clickListener(items[position])
        }
    }

    private val clickListener: ((ReviewFilter) -> Unit) = { item ->
        when {
            // Tapping an unselected ALL selects index 0, clears every other item, and rebinds all
            // rows; tapping an ALL that is already selected does nothing.
            item.id == "ALL" && !item.selected -> {
                items.forEachIndexed { index, item ->
                    item.selected = index == 0
                }
                notifyDataSetChanged()
                item.onClick?.invoke()
            }
            // Example: with ALL selected, tapping an unselected B sets B true and ALL false, and
            // row 0 is refreshed. Tapping B again sets B false and ALL true, unless another
            // non-ALL item is still selected. With an empty list the click is dropped and onClick
            // is not called.
            item.id != "ALL" -> {
                val allItem: ReviewFilter? = items.getOrNull(0)
                if (allItem != null) {
                    val wasAllSelected = allItem.selected
                    item.selected = !item.selected
                    notifyItemChanged(items.indexOf(item))
                    allItem.selected = !item.selected

                    val anyButtonSelected = items
                        .lastOrNull { it.selected && it.id != "ALL" } != null
                    if (anyButtonSelected) {
                        allItem.selected = false
                    }

                    if (allItem.selected != wasAllSelected) {
                        notifyItemChanged(0)
                    }
                    item.onClick?.invoke()
                }
            }
        }
    }
}
