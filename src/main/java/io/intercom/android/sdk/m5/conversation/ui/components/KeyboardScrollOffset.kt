package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import java.util.concurrent.CancellationException

// Scrolls the list by the keyboard height (minus the badge offset) once the keyboard is fully shown.
// The offset is reset if the scroll is cancelled.
internal suspend fun animateKeyboardScrollOffset(
    hasActiveAnchorSpacer: Boolean,
    intercomBadgeOffset: Float,
    lazyListState: LazyListState,
    keyboardAsState: KeyboardState,
    keyboardScrollOffset: MutableFloatState,
) {
    // A nonzero offset means this keyboard showing was already handled, so the scroll isn't
    // repeated.
    try {
        // Only animate scroll if anchor spacer is NOT active
        if (!hasActiveAnchorSpacer &&
            keyboardAsState.isVisible && !keyboardAsState.isAnimating &&
            keyboardScrollOffset.floatValue == 0f
        ) {
            keyboardScrollOffset.floatValue =
                (keyboardAsState.keyboardHeight - intercomBadgeOffset).coerceAtLeast(0f)
            lazyListState.animateScrollBy(
                value = keyboardScrollOffset.floatValue,
            )
        }
    } catch (ex: CancellationException) {
        // Reset so the next call can retry; rethrown so cancellation still propagates.
        keyboardScrollOffset.floatValue = 0f
        throw ex
    }
}
