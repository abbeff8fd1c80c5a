/*
 * Pairs a required message id with a required text, stored under the JSON keys "message_id" and
 * "text".
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkEditMessageRequest(
    @Json(name = "message_id")
    val messageId: String,

    @Json(name = "text")
    val text: String,
)
