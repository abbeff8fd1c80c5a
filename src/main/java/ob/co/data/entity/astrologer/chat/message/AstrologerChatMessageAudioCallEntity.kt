/*
 * Chat message payload for an audio call, holding its session, start and finish times and minute
 * count, and reporting the Audio type.
 */
package ob.co.data.entity.astrologer.chat.message

internal class AstrologerChatMessageAudioCallEntity(
    val sessionId: String?,
    val startedAtMs: Long,
    val finishedAtMs: Long,
    val duration: Long
) : ExpertChatMessageEntity.Type {
    override val id: AstrologerChatMessageTypeEntity
        get() = AstrologerChatMessageTypeEntity.Audio
}
