/*
 * Audio call payload carried as the type of a chat message entity. It always reports the Audio
 * type id.
 */
package genesis.nebula.data.entity.astrologer.chat.message

internal class AstrologerChatMessageAudioCallEntity(
    val sessionId: String?,
    val startedAtMs: Long,
    val finishedAtMs: Long,
    val duration: Long,
) : ExpertChatMessageEntity.Type {
    override val id: AstrologerChatMessageTypeEntity
        get() = AstrologerChatMessageTypeEntity.Audio
}
