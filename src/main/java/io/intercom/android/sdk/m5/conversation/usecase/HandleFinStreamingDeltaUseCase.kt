package io.intercom.android.sdk.m5.conversation.usecase

import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.m5.conversation.data.ParsedNexusEvent
import io.intercom.android.sdk.m5.conversation.states.ConversationClientState
import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState
import io.intercom.android.sdk.m5.conversation.states.TypingIndicatorType
import io.intercom.android.sdk.m5.conversation.streaming.FinStreamingStateHolder
import io.intercom.android.sdk.m5.data.IntercomDataLayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Processes one parsed Fin-streaming delta event.
 *
 * Unless the part has already been committed, puts the [clientStateFlow] into the streaming state
 * (typing indicator, `FinStreamingData`) and then hands the event to the [holder] when the active
 * bot has a streaming part.
 *
 * @param intercomDataLayer source of the active bot's streaming part.
 */
public class HandleFinStreamingDeltaUseCase(
    private val intercomDataLayer: IntercomDataLayer = Injector.get().dataLayer,
) {
    /**
     * @param clientStateFlow client-state flow to put into the streaming state.
     * @param holder the streaming-state holder that owns buffering and rendering the part.
     * @param data the parsed `FinStreaming` event to apply.
     */
    public operator fun invoke(
        clientStateFlow: MutableStateFlow<ConversationClientState>,
        holder: FinStreamingStateHolder,
        data: ParsedNexusEvent.ConversationNexusEvent.FinStreaming,
    ) {
        // Read before the state update. A missing streaming part still leaves the state marked as
        // streaming, but the holder is not called.
        val activeBot = intercomDataLayer.teamPresence.value.activeBot
        val streamingPart = activeBot?.streamingPart
        // Deltas for a part that has already been committed to the conversation are ignored.
        var alreadyCommitted = false
        // update may rerun this lambda under contention. alreadyCommitted is reassigned on each
        // run, so it reflects the attempt that was stored.
        clientStateFlow.update { current ->
            alreadyCommitted = data.clientAssignedUUID in current.committedPartUuids()
            if (alreadyCommitted) {
                current
            } else {
                // Clears composer suggestions, hides the typing indicator and records this UUID as
                // the one streaming.
                current.copy(
                    conversation = current.conversation?.copy(composerSuggestions = null),
                    currentlyTypingState = CurrentlyTypingState(
                        typingIndicatorType = TypingIndicatorType.NONE,
                    ),
                    finStreamingData = current.finStreamingData.copy(
                        isFinStreaming = true,
                        clientAssignedUUID = data.clientAssignedUUID,
                    ),
                )
            }
        }
        // Checked after the update so the commit test uses the same state the update saw.
        if (alreadyCommitted || streamingPart == null) return

        holder.onStreamingDelta(data, streamingPart)
    }
}
