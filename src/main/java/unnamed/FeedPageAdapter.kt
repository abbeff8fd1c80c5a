package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class FeedPageAdapter : RecyclerAdapter<Any?>() {

    @JvmField
    var items: List<TabFeed> = ArrayList()

    /**
     * Replaces the whole list and redraws every page. Elements are not checked here, so a
     * non-TabFeed entry fails when its page is bound.
     */
    override fun setItems(items: List<Any?>) {
        @Suppress("UNCHECKED_CAST")
        this.items = items as List<TabFeed>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ListViewHolder
        val feed = items[position]
        // The page's inner list must already have a ContentFeedAdapter, or this cast throws.
        val adapter = viewHolder.binding.recyclerView.adapter as ContentFeedAdapter
        adapter.setItems(feed.items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(RecyclerListBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    /**
     * Only BaseViewHolder instances are cleared on recycle.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.clear()
        }
    }
}
