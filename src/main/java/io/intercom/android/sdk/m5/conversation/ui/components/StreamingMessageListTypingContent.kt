/*
 * Composes TypingIndicator with 36f, building its modifier from a top-gap padding that goes
 * through the scope's y4d.c call with matching enter and exit specs, then wrapping that in iok.e
 * and a d00.d0 call with 16f values. A callback chained by beo.T records the reported height in
 * tailHeights under "fin_thinking". When botTypingState is null a hidden admin state is used
 * instead, so the indicator is composed rather than left out.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState
import io.intercom.android.sdk.m5.conversation.states.TypingIndicatorType
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicator
import unnamed.a6a
import unnamed.are
import unnamed.beo
import unnamed.cre
import unnamed.d00
import unnamed.ijk
import unnamed.iok
import unnamed.t8c
import unnamed.x4d
import unnamed.y4d
import unnamed.zsk

// Typing indicator item. Falls back to an admin typing state when no bot typing
// state is given, and records its height under "fin_thinking" in tailHeights.
@Suppress("FunctionName")
internal class StreamingMessageListTypingContent(
    private val injectedTopGap: Float,
    private val botTypingState: CurrentlyTypingState?,
    private val tailHeights: zsk,
) : a6a {
    @Composable
    override fun invoke(scope: x4d) {
        val topPadding: cre = d00.d0(
            are.a,
            0f,
            injectedTopGap,
            0f,
            0f,
            13,
        )
        // enterSpec and exitSpec are built from identical arguments (0f, 400f, null, 5), so both
        // directions share one configuration.
        val enterSpec = ijk.g0<Float>(
            0f,
            400f,
            null,
            5,
        )
        val exitSpec = ijk.g0<Float>(
            0f,
            400f,
            null,
            5,
        )
        // The cast throws ClassCastException if the caller passes any x4d that is not a y4d.
        val paddedModifier = d00.d0(
            iok.e(
                (scope as y4d).c(
                    topPadding,
                    enterSpec,
                    null,
                    exitSpec,
                ),
                1f,
            ),
            16f,
            0f,
            16f,
            0f,
            10,
        )
        // remember has no keys, so this lambda is created once and stays bound to the instance
        // that first composed it.
        val function: (t8c) -> Unit = remember {
            { componentHeight: t8c ->
                StreamingMessageListTypingContent.putFinThinking(
                    tailHeights,
                    componentHeight,
                )
            }
        }
        val modifier = beo.T(
            paddedModifier,
            function,
        )
        // The fallback has isVisible = false, so TypingIndicator still runs but is given a hidden
        // state.
        val typingIndicatorState: CurrentlyTypingState = botTypingState
            ?: CurrentlyTypingState(
                isVisible = false,
                type = TypingIndicatorType.ADMIN,
            )
        TypingIndicator(
            modifier,
            typingIndicatorState,
            36f,
        )
    }

    companion object {
        // Stores the height (lower 32 bits of the packed size)
        private fun putFinThinking(heights: zsk, size: t8c) {
            // For a packed value (3 shl 32) or 48, the mask drops the upper word and 48 is stored.
            heights.put(
                "fin_thinking",
                (size.a.toLong() and 4294967295L).toInt(),
            )
        }
    }
}
