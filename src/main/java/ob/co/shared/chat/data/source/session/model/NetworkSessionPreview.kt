package ob.co.shared.chat.data.source.session.model

import unnamed.JsonModel
import unnamed.JsonName

/**
 * A smaller session view, keyed by "id" rather than "uuid" and without config or accepted_at_ms.
 * Five fields may be null.
 */
@JsonModel(generateAdapter = true)
data class NetworkSessionPreview(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "chat_id")
    val chatId: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "reason")
    val finishReason: String?,
    @JsonName(name = "created_at_ms")
    val createdAtMs: Long,
    @JsonName(name = "started_at_ms")
    val startedAtMs: Long?,
    @JsonName(name = "finished_at_ms")
    val finishedAtMs: Long?,
    @JsonName(name = "rejected_at_ms")
    val rejectedAtMs: Long?,
    @JsonName(name = "audio_config")
    val audioConfig: NetworkAudioConfig?,
)
