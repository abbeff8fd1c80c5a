package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.conversation.states.ContentRow

// Keeps the list parked at the bottom once the initial snap is done, the list is at the bottom
// and nothing is streaming.
internal suspend fun scrollToBottomWhenIdle(
    initialSnapDone: MutableState<Boolean>,
    isAtBottom: MutableState<Boolean>,
    isStreamingActive: Boolean,
    rows: List<ContentRow>,
    lazyListState: LazyListState,
    anchorIndex: Int,
) {
    // Skipped while streaming or once the list is away from the bottom, so new content doesn't
    // pull the view.
    if (initialSnapDone.value && isAtBottom.value && !isStreamingActive) {
        // Snap to Int.MAX_VALUE only when there is no anchor (-1) or the anchor isn't the last row.
        if (anchorIndex == -1 || anchorIndex < rows.lastIndex) {
            // An anchor on the last row is left where it was placed.
            lazyListState.scrollToItem(Int.MAX_VALUE, 0)
        }
    }
}
