/*
 * Composes StreamingMessageContent from streamingStateFlow, placing injectedTopGap in the padding
 * call d00.d0 and chaining beo.T with a callback that records each reported t8c into the shared
 * tailHeights map. The typing item writes to the same map under its own key, so both tail items
 * can be looked up by name.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.intercom.android.sdk.m5.conversation.ui.components.row.StreamingMessageContent
import unnamed.a6a
import unnamed.are
import unnamed.beo
import unnamed.d00
import unnamed.iok
import unnamed.o3l
import unnamed.t8c
import unnamed.x4d
import unnamed.zsk

// Streaming message item; records its height under "streaming_message" in tailHeights.
@Suppress("FunctionName")
internal class StreamingMessageListStreamingContent(
    private val injectedTopGap: Float,
    private val streamingStateFlow: o3l,
    private val tailHeights: zsk,
) : a6a {
    @Composable
    override fun invoke(scope: x4d) {
        val surfaceModifier = d00.d0(
            iok.e(
                are.a,
                1f,
            ),
            0f,
            injectedTopGap,
            0f,
            0f,
            13,
        )
        // remember has no keys, so the lambda is created once and beo.T gets the same function
        // instance on every recomposition; it stays bound to the instance that first composed it.
        val function: (t8c) -> Unit = remember {
            { componentHeight: t8c ->
                putStreamingMessage(tailHeights, componentHeight)
            }
        }
        val modifier = beo.T(
            surfaceModifier,
            function,
        )
        StreamingMessageContent(
            streamingStateFlow,
            modifier,
            true,
        )
    }

    companion object {
        // Stores the height (lower 32 bits of the packed size)
        private fun putStreamingMessage(heights: zsk, size: t8c) {
            // For a packed value (7 shl 32) or 180, the mask drops the upper word and 180 is
            // stored; a second report replaces the earlier entry.
            heights.put(
                "streaming_message",
                (size.a.toLong() and 4294967295L).toInt(),
            )
        }
    }
}
