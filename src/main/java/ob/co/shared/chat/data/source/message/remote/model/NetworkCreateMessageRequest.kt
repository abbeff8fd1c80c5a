/*
 * Holds a required text together with six optional fields: message, session and reply ids, a type,
 * a list of file strings, and extra data. Each is bound to a snake_case JSON key.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkCreateMessageRequest(
    @Json(name = "text")
    val text: String,

    @Json(name = "message_id")
    val messageId: String?,

    @Json(name = "session_id")
    val sessionId: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "reply_id")
    val replyId: String?,

    @Json(name = "files")
    val files: List<String>?,

    @Json(name = "extra_data")
    val extraData: NetworkCreateMessageExtraData?,
)
