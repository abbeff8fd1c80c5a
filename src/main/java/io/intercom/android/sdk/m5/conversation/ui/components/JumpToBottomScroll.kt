package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.states.JumpToBottomButtonState

// Scrolls to the "new messages" row if it hasn't been seen yet, otherwise to the end of the list,
// then reports the last visible item index.
internal suspend fun jumpToBottomScroll(
    rows: List<ContentRow>,
    jumpToBottomButtonState: JumpToBottomButtonState?,
    density: Density,
    lazyListState: LazyListState,
    onJumpToBottomButtonClicked: (Int) -> Unit,
    showFinThinking: Boolean,
    streamingSlotIndex: Int,
    isStreamingActive: State<Boolean>,
) {
    // The divider row is found by key substring; indexOfFirst's -1 becomes null.
    val newMessagesIndex = rows
        .indexOfFirst { "new_messages_row" in it.key }
        .takeIf { it >= 0 }

    // Converted to the lazy list index, the same index space as lastSeenItemIndex.
    val rowIndex = newMessagesIndex?.let { idx ->
        rowChildIndex(showFinThinking, streamingSlotIndex, isStreamingActive, idx)
    }
    if (jumpToBottomButtonState != null && rowIndex != null && rowIndex >= jumpToBottomButtonState.lastSeenItemIndex) {
        // The negative offset leaves JumpToBottomNewMessagesTopOffset of space above the divider.
        lazyListState.scrollToItem(rowIndex, -with(density) { JumpToBottomNewMessagesTopOffset.roundToPx() })
    } else {
        lazyListState.scrollToItem(Int.MAX_VALUE, 0) // Otherwise jump to the end of the list
    }

    // Read after the scroll, so it reflects the new layout; 0 if nothing is visible.
    onJumpToBottomButtonClicked(lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
}
