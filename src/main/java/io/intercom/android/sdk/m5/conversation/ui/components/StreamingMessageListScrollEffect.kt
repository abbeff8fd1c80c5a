/*
 * Consumes a positive stored keyboard offset once the keyboard reports dismissed, passing it
 * negated to lazyListState.q only when no anchor spacer is active and the list is not at the
 * bottom.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import unnamed.h8d
import unnamed.jye
import unnamed.n3l
import unnamed.q
import unnamed.qwe

// Once the keyboard is dismissed, scrolls back by the stored keyboard offset and resets it
internal suspend fun StreamingMessageListScrollEffect(
    hasActiveAnchorSpacer: Boolean,
    lazyListState: h8d,
    keyboardAsStateDelegate: n3l,
    keyboardScrollOffsetDelegate: qwe,
    isAtBottomDelegate: jye,
) {
    val keyboardAsState by keyboardAsStateDelegate
    var keyboardScrollOffset by keyboardScrollOffsetDelegate
    val isAtBottom by isAtBottomDelegate
    if (keyboardAsState.isDismissed() && keyboardScrollOffset > 0f) {
        val offset = keyboardScrollOffset
        // Reset before the check below, so the offset is dropped even when the scroll is skipped.
        keyboardScrollOffset = 0f
        if (!hasActiveAnchorSpacer && !isAtBottom) {
            lazyListState.q(-offset)
        }
    }
}
