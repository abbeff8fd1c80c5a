/*
 * Carries a required list of message id strings under the JSON key "messages_ids".
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkDeleteMessagesRequest(
    @Json(name = "messages_ids")
    val messagesIds: List<String>,
)
