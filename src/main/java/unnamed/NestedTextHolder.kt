package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

/**
 * Item spacing is added once per holder in init; adding it at bind time would stack decorations on
 * the same RecyclerView.
 */
class NestedTextHolder(val binding: RecyclerBinding) : BaseViewHolder(binding.root) {
    init {
        binding.recyclerView.addItemDecoration(SpacingDecoration(itemView.context.dpToPx(10), 0))
    }

    class TextListAdapter : RecyclerAdapter<String>() {
        var items: List<String> = arrayListOf()

        override fun setItems(items: List<String>) {
            this.items = items
            // The whole list is replaced, so every visible row is rebound.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = parent.inflate(R.layout.item_constellation, attachToRoot = false)
                ?: throw NullPointerException("rootView")
            // The layout root must be an AppCompatTextView, or this cast throws
            // ClassCastException.
            return TextItemHolder(TextItemBinding(view as AppCompatTextView))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as TextItemHolder
            holder.binding.root.text = items[position]
            holder.itemView.applySelectableBackground(10, "#0DFFFFFF")
        }

        override fun getItemCount() = items.size

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            // Only BaseViewHolder instances are cleared when recycled.
            if (holder is BaseViewHolder) holder.clear()
        }

        class TextItemHolder(val binding: TextItemBinding) : BaseViewHolder(binding.root)
    }
}
