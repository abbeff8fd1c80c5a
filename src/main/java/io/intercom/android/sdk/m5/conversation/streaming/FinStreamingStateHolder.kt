/*
 * Publishes the newest snapshot of a streaming message as a read-only StateFlow. Each delta
 * replaces the snapshot unless its uuid is already committed or its token index is older for the
 * same uuid. Committing the streamed uuid resets the state to Idle.
 */
package io.intercom.android.sdk.m5.conversation.streaming

import io.intercom.android.sdk.m5.conversation.data.ParsedNexusEvent
import io.intercom.android.sdk.models.StreamingPart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holder of the latest streaming-message snapshot.
 */
class FinStreamingStateHolder {
    private val _state = MutableStateFlow<StreamingMessageState>(StreamingMessageState.Idle)
    private val state = _state.asStateFlow()

    /**
     * Replaced whole on each call, not merged; it starts empty, so every delta passes until the
     * first commit.
     */
    private var committedUuids: Set<String> = emptySet()

    fun getState(): StateFlow<StreamingMessageState> = state

    @Synchronized
    fun onCommittedPartUuids(uuids: Set<String>) {
        committedUuids = uuids
        val current = _state.value
        // Only a snapshot whose uuid was just committed is cleared; a snapshot for another uuid
        // stays.
        if (current is StreamingMessageState.Streaming && current.uuid in uuids) {
            _state.value = StreamingMessageState.Idle
        }
    }

    @Synchronized
    fun onStreamingDelta(
        data: ParsedNexusEvent.ConversationNexusEvent.FinStreaming,
        streamingPart: StreamingPart
    ) {
        if (committedUuids.contains(data.clientAssignedUUID)) return

        // Drop stale / reordered events for the same message. New messages and first events
        // always pass through.
        val current = _state.value
        // For example, with a current index of 5, an incoming 4 is dropped, while 5 or 6 replaces
        // the snapshot.
        if (current is StreamingMessageState.Streaming &&
            current.uuid == data.clientAssignedUUID &&
            data.tokenSequenceIndex < current.tokenSequenceIndex
        ) {
            return
        }

        _state.value = StreamingMessageState.Streaming(
            uuid = data.clientAssignedUUID,
            blocks = data.blocks,
            streamingPart = streamingPart,
            tokenSequenceIndex = data.tokenSequenceIndex
        )
    }
}
