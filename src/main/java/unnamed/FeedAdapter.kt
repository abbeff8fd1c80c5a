/*
 * A RecyclerView adapter for ChatItem rows of two kinds: AstrologerChat rows are shown by
 * ChatListViewHolder, and ReadingItem rows by ReadingItemViewHolder. setItems runs DiffCallback
 * over the old and new lists and then replaces the backing list. For a changed chat row, the diff
 * supplies an AstrologerChatState payload, which the three-argument onBindViewHolder uses to
 * refresh only the status, unread count, last message and discount. The other fields are left
 * alone. View types are ItemType ordinals: getItemViewType produces them and onCreateViewHolder
 * turns them back into ItemType.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R

class FeedAdapter:
    RecyclerAdapter<ChatItem>() {

    /**
     * The one source for positions and counts. Only setItems changes it.
     */
    val items: ArrayList<ChatItem> = ArrayList()

    override fun setItems(newItems: List<ChatItem>) {
        // DiffCallback keeps this same ArrayList reference, not a copy. The diff must therefore be
        // computed before the clear below, or the "old" side would already hold the new items.
        val diffCallback = DiffCallback(items, newItems)
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
    }

    /**
     * Returns null for a position outside the list, where indexing would throw.
     */
    fun getItem(position: Int): Any? = items.getOrNull(position)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Maps an AstrologerChat to Chat (ordinal 0) and a ReadingItem to Relink (ordinal 1). Any
     * other item, or a position out of range (getOrNull gives null), throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is AstrologerChat -> ItemType.Chat
            is ReadingItem -> ItemType.Relink
            else -> throw IllegalStateException("Unexpected item type")
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatListViewHolder -> {
                // This cast holds because only AstrologerChat positions get view type Chat, which
                // creates a ChatListViewHolder.
                val item = items[position] as AstrologerChat
                val astrologer = item.astrologer
                Glide.with(holder.itemView)
                    .load(astrologer.imageUrl)
                    .placeholder(holder.avatarOptions)
                    .circleCrop()
                    .into(holder.viewBinding.avatar.image)
                // A null status leaves the status icon as it is.
                astrologer.status?.let {
                    holder.viewBinding.avatar.status.setImageResource(it.drawableId)
                }
                holder.viewBinding.name.text = astrologer.name
                holder.setUnreadCount(item.unreadMessagesCount)
                holder.setLastMessage(item.placeholderText, item.messages)
                holder.setDiscount(item.discount)
                // Setting the listener on every bind ties the row's click to the item now bound,
                // not to one from an earlier use of this holder.
                holder.itemView.setOnClickListener(ChatClickListener(item, 23))
            }
            is ReadingItemViewHolder -> {
                val item = items[position] as ReadingItem
                holder.bindPartner(item)
            }
        }
    }

    /**
     * Only the last payload is applied. With no payloads the call falls through to a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the newest payload counts. If it is not an AstrologerChatState, nothing is
            // rebound. The avatar image and name are never touched here, because the payload does
            // not carry them.
            val state = payloads.last() as? AstrologerChatState
            if (state != null) {
                // Only chat holders take partial updates. A payload reaching any other holder has
                // no effect.
                when (holder) {
                    is ChatListViewHolder -> {
                        state.status?.let {
                            holder.viewBinding.avatar.status.setImageResource(it.drawableId)
                        }
                        holder.setUnreadCount(state.unreadMessagesCount)
                        holder.setLastMessage(state.placeholderText, state.messages)
                        holder.setDiscount(state.discount)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is an ordinal from getItemViewType. A value outside 0..1 would throw an index
        // error.
        return when (ItemType.values()[viewType]) {
            ItemType.Chat -> {
                val view = ViewInflater.inflate(parent, 2131558700, parent, false)
                // Binds each child view in turn; the id of the first missing one is reported.
                var missingId = 2131362079
                val nameView = ViewBindings.findChildViewById<View>(view, 2131362079) as AppCompatTextView?
                if (nameView != null) {
                    missingId = 2131362134
                    val avatarView = ViewBindings.findChildViewById<View>(view, 2131362134)
                    if (avatarView != null) {
                        val avatar = AstrologerAvatarBinding.bind(avatarView)
                        missingId = R.id.date
                        val dateView = ViewBindings.findChildViewById<View>(view, R.id.date) as AppCompatTextView?
                        if (dateView != null) {
                            missingId = 2131362849
                            val messageView = ViewBindings.findChildViewById<View>(view, 2131362849) as AppCompatTextView?
                            if (messageView != null) {
                                missingId = 2131363407
                                val unreadView = ViewBindings.findChildViewById<View>(view, 2131363407) as TextView?
                                if (unreadView != null) {
                                    missingId = 2131364003
                                    val discountView = ViewBindings.findChildViewById<View>(view, 2131364003) as AppCompatTextView?
                                    if (discountView != null) {
                                        // Reached only when all six child lookups succeed. The
                                        // root must be a ConstraintLayout for this cast to
                                        // succeed.
                                        val binding = AstrologerChatBinding(
                                            view as ConstraintLayout, nameView, avatar, dateView,
                                            messageView, unreadView, discountView
                                        )
                                        return ChatListViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if only the date view is absent, missingId is R.id.date at this
                // point, and its resource name goes into the message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            ItemType.Relink -> {
                // Relink rows get their views through ReadingItemBinding.inflate, with no manual
                // lookup.
                ReadingItemViewHolder(ReadingItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
        }
    }

    /**
     * Only BaseViewHolder instances are cleared. Other holders pass through unchanged.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.apply {
            clear()
        }
    }

    /**
     * Both lists are kept by reference, so neither may change while DiffUtil.calculateDiff runs.
     */
    class DiffCallback(val oldData:  List<ChatItem>,
                       val newData: List<ChatItem>): DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        /**
         * Items that are not AstrologerChat cast to null, so two such items at any positions count
         * as the same item (null == null).
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition] as? AstrologerChat
            val newItem = newData[newItemPosition] as? AstrologerChat
            return oldItem?.id == newItem?.id
        }

        /**
         * Returns true only when all of these hold. Both statuses are non-null and the same
         * instance. The unread counts are equal. Both first messages are AstrologerChatMessageText
         * with equal non-null text. The old discount is non-null and equals the new one. A
         * ReadingItem therefore always reports changed, and so does a chat whose first message is
         * not text.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition] as? AstrologerChat
            val newItem = newData[newItemPosition] as? AstrologerChat
            val oldStatus = oldItem?.astrologer?.status
            val newStatus = newItem?.astrologer?.status
            if (oldStatus == null || newStatus == null || oldStatus !== newStatus) {
                return false
            }
            if (oldItem?.unreadMessagesCount != newItem?.unreadMessagesCount) {
                return false
            }
            val oldText = (oldItem?.messages?.firstOrNull() as? AstrologerChatMessageText)?.text
            val newText = (newItem?.messages?.firstOrNull() as? AstrologerChatMessageText)?.text
            if (oldText == null || newText == null || oldText != newText) {
                return false
            }
            return oldItem?.discount?.let { it == newItem?.discount } == true
        }

        /**
         * Built from the new item. It is null for rows that are not AstrologerChat, and a null
         * payload leads to a full bind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val item = newData[newItemPosition] as? AstrologerChat
            return item?.let { AstrologerChatState(it.astrologer.status, it.messages, it.unreadMessagesCount, it.placeholderText, it.discount) }
        }
    }

    /**
     * Ordinals act as view-type ids at both ends, so the constant order fixes Chat at 0 and Relink
     * at 1.
     */
    enum class ItemType {
        Chat,
        Relink

    }
}
