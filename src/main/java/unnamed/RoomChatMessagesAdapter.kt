/*
 * Chat list adapter that keeps its own copy of NebulatalkListItem entries and updates the
 * RecyclerView through DiffUtil. Each item maps to a MessageViewType whose ordinal is the view
 * type; onCreateViewHolder turns that ordinal back into a left, right or loader holder, and
 * onBindViewHolder fills it from the item at the same position. Messages go left or right by
 * isOwn, and binding the loader row fires its pagination call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.bubble.BubbleLayout

class RoomChatMessagesAdapter : RecyclerAdapter<NebulatalkListItem>() {

    /**
     * Owned by the adapter; setItems replaces its contents in place rather than swapping the
     * reference.
     */
    val items = ArrayList<NebulatalkListItem>()

    override fun setItems(items: List<NebulatalkListItem>) {
        // The diff runs before the old contents are cleared; clearing first would diff against an
        // empty list and report every row as inserted.
        val oldItems = this.items
        DiffUtil.calculateDiff(MessageDiffCallback(oldItems, items)).dispatchUpdatesTo(this)

        oldItems.clear()
        oldItems.addAll(items)
    }

    override fun getItemCount() = items.size

    /**
     * Example: an own message yields RightMessage, ordinal 1; an item that is neither a message
     * nor the loader throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val viewType = when (item) {
            is NebulatalkMessage -> when {
                item.isOwn -> MessageViewType.RightMessage
                else -> MessageViewType.LeftMessage
            }

            is PaginationLoaderNebulatalkItem -> MessageViewType.Loader
            else -> error("Unexpected chat item type")
        }
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeftMessageViewHolder -> {
                // The cast holds because getItemViewType picked this holder only for a
                // NebulatalkMessage.
                val message = items[position] as NebulatalkMessage
                val binding = holder.binding
                binding.bubble.setType(message.bubbleType())
                val title = binding.title
                // Both branches set visibility because recycled holders may carry the other state.
                if (message.isTitleVisible) {
                    title.text = message.author.name
                    title.visibility = View.VISIBLE
                } else {
                    title.visibility = View.GONE
                }
                binding.text.text = message.text
                val date = binding.date
                date.text = message.formatDate(date.context, false)
                val chatTimeView = binding.chatTimeView
                // Shown only for the first message of a day; e.g. createdAt 60 becomes 60000
                // before formatting.
                if (message.isNewDayMessage) {
                    chatTimeView.root.visibility = View.VISIBLE
                    // createdAt is in seconds
                    chatTimeView.time.text = formatChatTime(message.createdAt * 1000, holder.itemView.context)
                } else {
                    chatTimeView.root.visibility = View.GONE
                }
            }

            is ReviewViewHolder -> {
                val message = items[position] as NebulatalkMessage
                val binding = holder.binding
                // Same as the left holder minus the author title, which this binding lacks.
                binding.bubble.setType(message.bubbleType())
                binding.text.text = message.text
                val date = binding.date
                date.text = message.formatDate(date.context, false)
                val chatTimeView = binding.chatTimeView
                if (message.isNewDayMessage) {
                    chatTimeView.root.visibility = View.VISIBLE
                    // createdAt is in seconds
                    chatTimeView.time.text = formatChatTime(message.createdAt * 1000, holder.itemView.context)
                } else {
                    chatTimeView.root.visibility = View.GONE
                }
            }

            is PaginationLoaderViewHolder -> {
                // The call happens each time the loader row is bound, including when it scrolls
                // back into view.
                val loader = items[position] as PaginationLoaderNebulatalkItem
                PaginationLoaderViewHolder.invokeClick(loader.pagination)
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Relies on the ordinal from getItemViewType; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        return when (MessageViewType.values()[viewType]) {
            MessageViewType.Loader -> {
                PaginationLoaderViewHolder(PaginationLoaderBinding.inflate(LayoutInflater.from(parent.context), parent))
            }

            MessageViewType.LeftMessage -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558813, parent, false)
                // missingId is set just before each lookup, so a null result makes the exception
                // below name that child; e.g. a found bubble but missing chat time reports the
                // second ID.
                var missingId = 2131362251
                val bubble = ViewBindings.findChildViewById<View>(view, 2131362251) as BubbleLayout?
                if (bubble != null) {
                    missingId = 2131362320
                    val chatTime = ViewBindings.findChildViewById<View>(view, 2131362320)
                    if (chatTime != null) {
                        // One text view serves as both root and time field of ChatTimeViewBinding.
                        val timeText = chatTime as AppCompatTextView
                        val chatTimeView = ChatTimeViewBinding(timeText, timeText)
                        missingId = genesis.nebula.R.id.date
                        val date = ViewBindings.findChildViewById<View>(view, genesis.nebula.R.id.date) as AppCompatTextView?
                        if (date != null) {
                            missingId = R.id.text
                            val text = ViewBindings.findChildViewById<View>(view, R.id.text) as AppCompatTextView?
                            if (text != null) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                                if (title != null) {
                                    return LeftMessageViewHolder(
                                        LeftMessageBinding(view as ConstraintLayout, bubble, chatTimeView, date, text, title)
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            MessageViewType.RightMessage -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558814, parent, false)
                // Same lookup chain as the left message, stopping after the text view because this
                // binding has no title.
                var missingId = 2131362251
                val bubble = ViewBindings.findChildViewById<View>(view, 2131362251) as BubbleLayout?
                if (bubble != null) {
                    missingId = 2131362320
                    val chatTime = ViewBindings.findChildViewById<View>(view, 2131362320)
                    if (chatTime != null) {
                        val timeText = chatTime as AppCompatTextView
                        val chatTimeView = ChatTimeViewBinding(timeText, timeText)
                        missingId = genesis.nebula.R.id.date
                        val date = ViewBindings.findChildViewById<View>(view, genesis.nebula.R.id.date) as AppCompatTextView?
                        if (date != null) {
                            missingId = R.id.text
                            val text = ViewBindings.findChildViewById<View>(view, R.id.text) as AppCompatTextView?
                            if (text != null) {
                                return ReviewViewHolder(
                                    RightMessageBinding(view as ConstraintLayout, bubble, chatTimeView, date, text)
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    class MessageDiffCallback(
        val oldData: List<NebulatalkListItem>,
        val newData: List<NebulatalkListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldData.size
        override fun getNewListSize() = newData.size

        /**
         * Loaders match by equality and messages by messageId; a message never matches a loader.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]
            return when {
                oldItem is PaginationLoaderNebulatalkItem && newItem is PaginationLoaderNebulatalkItem -> oldItem == newItem
                oldItem is NebulatalkMessage && newItem is NebulatalkMessage -> oldItem.messageId == newItem.messageId
                else -> false
            }
        }

        /**
         * Only runs for pairs areItemsTheSame accepted, so both sides share a type; only
         * isNewDayMessage is compared, and two loaders give null on both sides and count as equal.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            (oldData[oldItemPosition] as? NebulatalkMessage)?.isNewDayMessage == (newData[newItemPosition] as? NebulatalkMessage)?.isNewDayMessage
    }

    /**
     * Declaration order sets the view type numbers: LeftMessage 0, RightMessage 1, Loader 2.
     */
    enum class MessageViewType {
        LeftMessage,
        RightMessage,
        Loader
    }
}
