/*
 * Open-chat event for VerticaEventUrl.OpenChat; astrologer id and context are always sent, status
 * and session type only when non-null, and no base parameters are merged.
 */
package genesis.nebula.data.entity.analytic.vertica

class VerticaOpenChatEntity(
    val astrologerId: String,
    val chatContext: String,
    val status: String?,
    val sessionType: String?,
) : VerticaDataEntity {

    override val url = VerticaEventUrl.OpenChat
    override val data: Map<String, Any> = hashMapOf<String, Any>().apply {
        put("astrologer_id", astrologerId)
        put("context", chatContext)
        status?.let { put("astrologer_status", it) }
        sessionType?.let { put("session_type", it) }
    }

}
