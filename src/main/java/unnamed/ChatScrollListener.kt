/*
 * Chat list scroll listener driven by the position read from the layout manager. When scrolling
 * stops, it passes a message timestamp to the input target's onTick callback. On every scroll, it
 * shows or hides the scroll button. Only onScrolled reads and updates
 * chatInput.lastVisiblePosition.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput.AstrologerChatInputView

class ChatScrollListener(val chatInput: AstrologerChatInputView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Timestamps are reported only once scrolling settles, not on every drag or fling frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val chatLayoutManager = chatInput.chat.layoutManager as LinearLayoutManager
        val lastVisiblePosition = chatLayoutManager.R0()
        val adapter = chatInput.chat.adapter as AstrologerChatAdapter
        val lastVisibleItem = adapter.items.getOrNull(lastVisiblePosition) as? ScheduledPing
        // Stops for an active ScheduledPing or position -1. A row of another type becomes null and
        // continues.
        if (lastVisibleItem?.isActive == true || lastVisiblePosition == -1) return

        val onTickCallback = (chatInput.chatInput?.target as? EmptyStateParams)?.onTick
        // With no ScheduledPing at the position, or a user one, rows 0 to position-1 are searched
        // for the nearest inactive non-user ping. At position 5, rows 0–4 are checked and the last
        // match supplies the timestamp; with no match nothing is reported.
        if (lastVisibleItem == null || lastVisibleItem.source == BubbleStyle.USER) {
            val lastIncomingMessage = adapter.items
                .subList(0, lastVisiblePosition)
                .filterIsInstance<ScheduledPing>()
                .findLast { !it.isActive && it.source != BubbleStyle.USER }
            lastIncomingMessage?.also { onTickCallback?.invoke(lastIncomingMessage.timestampMillis) }
        } else onTickCallback?.invoke(lastVisibleItem.timestampMillis)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val chatLayoutManager = chatInput.chat.layoutManager as LinearLayoutManager
        val lastVisiblePosition = chatLayoutManager.R0()
        // With no adapter the right side is null and the check is false; with 10 items only
        // position 9 counts as the bottom.
        val isAtBottom = lastVisiblePosition == chatInput.chat.adapter?.itemCount?.minus(1)
        when {
            isAtBottom -> chatInput.scrollActions.hideScrollButton()
            // At the bottom the button always hides. Otherwise a larger position than last time
            // shows it, a smaller one hides it, and an equal one leaves it unchanged.
            lastVisiblePosition > chatInput.lastVisiblePosition -> chatInput.scrollActions.showScrollButton()
            lastVisiblePosition < chatInput.lastVisiblePosition -> chatInput.scrollActions.hideScrollButton()
        }
        // Saved after the comparison so the next call compares against this one.
        chatInput.lastVisiblePosition = lastVisiblePosition
    }
}
