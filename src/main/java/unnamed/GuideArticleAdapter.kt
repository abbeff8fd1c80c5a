/*
 * Lists ChatComponent items, giving Article rows and a LoadMoreItem footer their own view types,
 * and applies updates through a DiffUtil diff. The view type is an ItemViewType ordinal that
 * onCreateViewHolder maps back to the enum, so the enum's order links the two methods.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class GuideArticleAdapter : RecyclerAdapter<ChatComponent>() {

    private val items = mutableListOf<ChatComponent>()

    override fun setItems(items: List<ChatComponent>) {
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(this.items, items))
        diffResult.dispatchUpdatesTo(this)
        this@GuideArticleAdapter.items.clear()
        this@GuideArticleAdapter.items.addAll(items)
    }

    /**
     * The order of these constants fixes the viewType integers: ITEM is 0 and FOOTER is 1.
     */
    enum class ItemViewType {
        ITEM, FOOTER
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any other component, or a position outside the list where getOrNull gives null, throws.
        // setItems must therefore receive only Article and LoadMoreItem entries.
        return when (items.getOrNull(position)) {
            is Article -> ItemViewType.ITEM.ordinal
            is LoadMoreItem -> ItemViewType.FOOTER.ordinal
            else -> throw IllegalStateException("Unexpected item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer binds call PaginationLoaderViewHolder's invokeClick with the item rather than a
        // method on the holder itself.
        when (holder) {
            is ArticleViewHolder -> holder.bind(items[position] as Article)
            is PaginationLoaderViewHolder -> PaginationLoaderViewHolder.invokeClick(items[position] as LoadMoreItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Example: viewType 1 resolves to FOOTER; an index outside the enum throws.
        val itemType = ItemViewType.values()[viewType]
        return when (itemType) {
            ItemViewType.ITEM -> ArticleViewHolder(ArticleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ItemViewType.FOOTER -> PaginationLoaderViewHolder(PaginationLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) holder.clear()
    }

    class ItemDiffCallback(
        val oldData: List<Any>,
        val newData: List<Any>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            // Only two Articles with equal ids match. Non-articles, including the footer, never
            // match, so DiffUtil treats the footer as removed and reinserted on every update.
            return oldItem is Article && newItem is Article && oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            // Articles are compared with equals; every other pair reports changed contents.
            return oldItem is Article && newItem is Article && oldItem == newItem
        }
    }
}
