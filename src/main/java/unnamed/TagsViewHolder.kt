/*
 * A view holder whose secondary list shows styled text tags in one horizontal row. Its init gives
 * the list a horizontal layout manager, a spacing decoration of 12 dp and a new TagsAdapter. The
 * adapter swaps in the whole list on setItems and redraws every row. It also clears each recycled
 * holder that is a BaseViewHolder.
 */
package unnamed

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

private class TagsViewHolder(private val viewBinding: DualRecyclerHolder) :
    BaseViewHolder(viewBinding.root) {

    class TagsAdapter : RecyclerAdapter<SpannableString>() {
        var items: List<SpannableString> = ArrayList()

        override fun setItems(items: List<SpannableString>) {
            this.items = items
            // No diff is computed, so every visible row is rebound even if only one tag changed.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            // Only BaseViewHolder instances are cleared; any other holder is left as it is.
            if (holder is BaseViewHolder) holder.clear()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = TagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This cast holds because onCreateViewHolder only ever creates an ItemViewHolder.
            with(holder as ItemViewHolder) {
                viewBinding.tagText.text = items[position]
            }
        }

        class ItemViewHolder(val viewBinding: TagItemBinding) : BaseViewHolder(viewBinding.root)
    }

    init {
        with(viewBinding.secondaryList) {
            // The last argument, false, keeps the tags in order from the start edge rather than
            // reversed.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpacingDecoration(
                    context.dpToPx(12),
                    0
                )
            )
            adapter = TagsAdapter()
            isNestedScrollingEnabled = true
        }
    }
}
