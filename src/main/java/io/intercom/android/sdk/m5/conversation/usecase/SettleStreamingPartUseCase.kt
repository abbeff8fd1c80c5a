package io.intercom.android.sdk.m5.conversation.usecase

import io.intercom.android.sdk.m5.conversation.states.ConversationClientState
import io.intercom.android.sdk.m5.conversation.states.FinStreamingData
import io.intercom.android.sdk.m5.conversation.streaming.FinStreamingStateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Tells the [FinStreamingStateHolder] which parts have been committed to the conversation and, if
 * the part currently streaming is among them, resets the Fin-streaming state.
 */
public class SettleStreamingPartUseCase {
    public operator fun invoke(
        clientStateFlow: MutableStateFlow<ConversationClientState>,
        holder: FinStreamingStateHolder,
        committedUuids: Set<String>,
    ) {
        // The holder is told about every commit, even when no Fin stream is tracked in the state.
        holder.onCommittedPartUuids(committedUuids)
        clientStateFlow.update { current ->
            val finStreamingData = current.finStreamingData
            // Only a commit of the UUID being streamed resets the state; commits of other parts
            // leave it as is.
            if (!finStreamingData.isFinStreaming ||
                finStreamingData.clientAssignedUUID !in committedUuids
            ) {
                return@update current
            }
            // Resets to not streaming, with an empty list, an empty string and 0.
            current.copy(
                finStreamingData = FinStreamingData(false, emptyList(), "", 0),
            )
        }
    }
}
