/*
 * Models a streaming message as either Idle or a Streaming snapshot holding its uuid, blocks, part
 * and token index.
 */
package io.intercom.android.sdk.m5.conversation.streaming

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.StreamingPart

/**
 * Snapshot of an in-progress streaming Fin message.
 */
sealed interface StreamingMessageState {
    data object Idle : StreamingMessageState

    data class Streaming(
        val uuid: String,
        val blocks: List<Block>,
        val streamingPart: StreamingPart,
        val tokenSequenceIndex: Int
    ) : StreamingMessageState
}
