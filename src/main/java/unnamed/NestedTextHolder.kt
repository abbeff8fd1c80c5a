/*
 * View holder wrapping a nested RecyclerView, plus the adapter that fills such a list with plain
 * strings. The adapter keeps the whole list, replaces it on setItems and redraws every row,
 * binding each string into a TextItemHolder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NestedTextHolder(val binding: RecyclerBinding) : BaseViewHolder(binding.root) {
    init {
        // Runs once per holder; because item decorations accumulate, adding this on every bind
        // would stack the spacing.
        binding.recyclerView.addItemDecoration(SpacingDecoration(itemView.context.dpToPx(10), 0))
    }

    class TextListAdapter : RecyclerAdapter<String>() {
        var items: List<String> = arrayListOf()

        override fun setItems(items: List<String>) {
            this.items = items
            // Full refresh with no diffing, so every visible row is rebound on each call.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return TextItemHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only TextItemHolder is created by this adapter, so the cast holds unless another
            // holder type reaches it.
            holder as TextItemHolder
            holder.binding.secondaryText.text = items[position]
            holder.itemView.applySelectableBackground(10, "#0DFFFFFF")
        }

        override fun getItemCount() = items.size

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            // Calls BaseViewHolder.clear on recycled rows; other holder types are left as they
            // are.
            if (holder is BaseViewHolder) holder.clear()
        }

        class TextItemHolder(val binding: TextItemBinding) : BaseViewHolder(binding.root)
    }
}
