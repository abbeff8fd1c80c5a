/*
 * RecyclerView adapter for posts plus a pagination loader row. setItems diffs the held list
 * against the incoming one with DiffCallback and dispatches the updates. When only a post's like,
 * comment or status fields change, the diff yields a NebulatalkPostPayload, and the payload
 * overload of onBindViewHolder patches just those views instead of rebinding the row. isEditable
 * shapes post rows only when they are created. bindViewHolder routes an outside payload through
 * notifyItemChanged into the same path.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

class NebulatalkPostsAdapter : ActionAdapter() {

    enum class ViewType {
        ITEM,
        FOOTER
    }

    /**
     * Replaced as a whole by setItems and never changed in place; holders read it by adapter
     * position.
     */
    private var items: List<NebulatalkListItem> = ArrayList()
    /**
     * Read only in onCreateViewHolder, so changing it leaves existing rows unchanged.
     */
    var isEditable = true

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the enum ordinal, which onCreateViewHolder maps back through ViewType.values(). Any
     * other row type throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NebulatalkPost -> ViewType.ITEM.ordinal
            is PaginationLoaderItem -> ViewType.FOOTER.ordinal
            else -> throw IllegalStateException("Unexpected component type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.ITEM -> {
                val binding = ReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
                // Width is the display width minus twice margin_16_double. For example, 1080 px
                // minus 2 × 32 px gives 1016 px.
                layoutParams.width = parent.context.resources.displayMetrics.widthPixels -
                    parent.context.resources.getDimensionPixelSize(R.dimen.margin_16_double) * 2
                // compact and expandable are always opposite: an editable adapter gives
                // expandable, non-compact rows.
                MessageViewHolder(binding, compact = !isEditable, expandable = isEditable)
            }
            ViewType.FOOTER -> PaginationLoaderViewHolder(PaginationLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageViewHolder -> holder.bind(items[position] as NebulatalkPost)
            // Showing the loader row asks for the next page.
            is PaginationLoaderViewHolder -> PaginationLoaderViewHolder.invokeClick((items[position] as PaginationLoaderItem).pagination)
        }
    }

    /**
     * Only BaseViewHolder instances are cleared on recycling; other holders are left as they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list asks for a full bind, so it goes to the superclass implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        (payloads[0] as? NebulatalkPostPayload)?.let { payload ->
            val viewHolder = holder as MessageViewHolder
            with(viewHolder.binding) {
                // A null field means unchanged and leaves its view alone. A comment count of 0
                // shows empty text, and 3 shows "3".
                payload.commentCount?.let { commentCountValue ->
                    commentCount.text = if (commentCountValue == 0) {
                        ""
                    } else commentCountValue.toString()
                }
                payload.likeCount?.let { likeCountValue ->
                    likeCount.text = likeCountValue.formatCount()
                }
                payload.isLiked?.let { isLikedValue ->
                    likeButton.setImageResource(NebulatalkPostItemMapper.getStatusIcon(isLikedValue))
                }
                // Runs for every applied payload, including when status did not change and is
                // null.
                viewHolder.applyStatus((payload.status))
            }
        }
    }

    /**
     * Diff rules for DiffUtil; setItems passes the currently held list as oldData and the incoming
     * list as newData.
     */
    class DiffCallback(val oldData: List<NebulatalkListItem>, val newData: List<NebulatalkListItem>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldData.size

        override fun getNewListSize() = newData.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Posts match by uuid. Other rows match only when they are equal.
            return if (oldData[oldItemPosition] is NebulatalkPost) {
                (oldData[oldItemPosition] as? NebulatalkPost)?.uuid == (newData[newItemPosition] as? NebulatalkPost)?.uuid
            } else {
                oldData[oldItemPosition] == newData[newItemPosition]
            }
        }

        /**
         * Compares only the meta fields isLiked, likeCount, commentCount and status. Two non-post
         * rows both cast to null, so they always count as having the same contents.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition] as? NebulatalkPost
            val newItem = newData[newItemPosition] as? NebulatalkPost
            return oldItem?.meta?.isLiked == newItem?.meta?.isLiked
                && oldItem?.meta?.likeCount == newItem?.meta?.likeCount
                && oldItem?.meta?.commentCount == newItem?.meta?.commentCount
                && oldItem?.meta?.status == newItem?.meta?.status
        }

        /**
         * Each field carries the new value only when it differs from the old one, and is null
         * otherwise. For example, likeCount going from 4 to 5 with isLiked unchanged gives
         * likeCount 5 and isLiked null.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldData[oldItemPosition] as? NebulatalkPost
            val newItem = newData[newItemPosition] as? NebulatalkPost
            return NebulatalkPostPayload(
                isLiked = (newItem?.meta?.isLiked).takeIf { oldItem?.meta?.isLiked != newItem?.meta?.isLiked },
                likeCount = (newItem?.meta?.likeCount).takeIf { oldItem?.meta?.likeCount != newItem?.meta?.likeCount },
                commentCount = (newItem?.meta?.commentCount).takeIf { oldItem?.meta?.commentCount != newItem?.meta?.commentCount },
                status = (newItem?.meta?.status).takeIf { oldItem?.meta?.status != newItem?.meta?.status }
            )
        }
    }

    override fun setItems(items: List<NebulatalkListItem>) {
        // The diff is calculated against the list still held in this.items, which is replaced only
        // after the updates are dispatched.
        DiffUtil.calculateDiff(DiffCallback(this.items, items)).dispatchUpdatesTo(this)
        this.items = items
    }

    /**
     * A non-null payload reaches the payload overload of onBindViewHolder; a null payload leads to
     * a full rebind of the row.
     */
    override fun bindViewHolder(position: Int, payload: ComponentPayload?) {
        notifyItemChanged(position, payload)
    }
}
