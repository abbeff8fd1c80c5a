package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

// Returns true when the list can't scroll forward and the anchor spacer is the last visible item
internal inline fun isAnchorSpacerLast(lazyListState: LazyListState): Boolean =
    !lazyListState.canScrollForward &&
            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.key == "anchor_spacer"

// Continuously syncs the isAtBottom state with the scroll position (using snapshotFlow)
internal suspend fun collectIsAtBottom(
    lazyListState: LazyListState,
    isAtBottom: MutableState<Boolean>,
) {
    // snapshotFlow emits only when the boolean changes, so isAtBottom is written on transitions
    // until cancelled.
    snapshotFlow { isAnchorSpacerLast(lazyListState) }.collectLatest {
        isAtBottom.value = it
    }
}
