package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.conversation.states.ContentRow

// Snaps to the bottom of the conversation the first time the list has rows to render.
internal suspend fun scrollToInitialBottom(
    rows: List<ContentRow>,
    lazyListState: LazyListState,
    initialSnapDone: MutableState<Boolean>,
) {
    // Checked first so the snap happens once, on the first call that has rows; with no rows it
    // waits for a later call.
    if (!initialSnapDone.value && rows.isNotEmpty()) {
        // Set before the suspending scroll, so a cancelled snap is never retried.
        initialSnapDone.value = true
        lazyListState.scrollToItem(Int.MAX_VALUE)
    }
}
