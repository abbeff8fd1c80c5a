package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.conversation.states.ContentRow

// Anchors a pending bubble row at the top edge of the viewport (below the top inset).
// Clears the measured tail heights before scrolling.
internal suspend fun scrollToAnchorRow(
    anchorRow: ContentRow.BubbleMessageRow?,
    anchorIndex: Int,
    tailHeights: MutableMap<Any, Int>,
    lazyListState: LazyListState,
    topInsetPx: Int,
    hasAnchoredExchange: MutableState<Boolean>,
) {
    // Only a pending row that is present in the list (index not -1) gets anchored.
    if (anchorRow?.isPending == true && anchorIndex >= 0) {
        hasAnchoredExchange.value = true
        tailHeights.clear()
        // The negative offset keeps the row just below the top inset instead of under it.
        lazyListState.scrollToItem(anchorIndex, -topInsetPx)
    }
}
