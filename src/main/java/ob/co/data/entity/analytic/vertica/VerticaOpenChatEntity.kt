/*
 * Builds the chat-opening payload at construction and targets the OpenChat URL.
 */
package ob.co.data.entity.analytic.vertica

class VerticaOpenChatEntity(
    val astrologerId: String,
    val chatContext: String,
    val status: String?,
    val sessionType: String?,
) : VerticaDataEntity {

    override val url: VerticaEventUrl = VerticaEventUrl.OpenChat
    override val data: Map<String, Any> = HashMap<String, Any>().apply {
        this["astrologer_id"] = astrologerId
        this["context"] = chatContext
        // Status goes under the key astrologer_status. Both it and the session type are left out
        // when null.
        status?.let { this["astrologer_status"] = it }
        sessionType?.let { this["session_type"] = it }
    }
}
