/*
 * Binds one chat row: the promo label, the unread badge, and the last message with its date. clear
 * drops the row's click listener so that a reused holder keeps no old handler.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import genesis.nebula.R

class ChatListViewHolder(
    val viewBinding: AstrologerChatBinding
) : BaseViewHolder(viewBinding.root) {
    /**
     * Loaded once per holder from the item's context when the holder is constructed.
     */
    val avatarOptions: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.ic_draft_chat)

    override fun clear() {
        itemView.setOnClickListener(null)
    }

    fun setDiscount(promo: Int?) {
        if (promo != null) {
            viewBinding.promoLabel.visibility = View.VISIBLE
            // Prints the number, a percent sign and the discount string. For example, 25 becomes
            // "25% " followed by that text.
            viewBinding.promoLabel.text =
                String.format("%d%% %s", promo, itemView.context.getString(R.string.chat_discount))
        } else {
            viewBinding.promoLabel.visibility = View.GONE
        }
    }

    fun setUnreadCount(count: Int) {
        viewBinding.unreadMessages.visibility =
            if (count == DEFAULT_COUNT) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        viewBinding.unreadMessages.apply {
            text = count.toString()

            // Counts below 10, including negative ones, use the plain counter with no padding.
            // From 10 up the badge switches to the rounded background with 4dp of padding on each
            // side, so two or more digits fit.
            if (count < 10) {
                setBackgroundResource(R.drawable.chat_counter)
                setPadding(0, 0, 0, 0)
            } else {
                setBackgroundResource(R.drawable.chat_counter_rounded)
                val padding = DimensionUtils.dpToPx(context, 4)
                setPadding(padding, 0, padding, 0)
            }
        }
    }

    fun setLastMessage(text: String, messages: List<ScheduledPing>) {
        val message = messages.lastOrNull()
        viewBinding.date.text = message?.formatDateLabel(viewBinding.date.context)
        // The date comes from the last ping; an empty list leaves it null. That ping's text is
        // shown only if it is an AstrologerChatMessageText; otherwise the text argument is shown.
        viewBinding.message.text = (message as? AstrologerChatMessageText)?.text ?: text
    }

    companion object {

        const val DEFAULT_COUNT = 0
    }
}
