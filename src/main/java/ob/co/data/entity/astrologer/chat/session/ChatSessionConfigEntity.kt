/*
 * Wraps the optional "custom_config" JSON object, which defaults to null when the key is absent.
 */
package ob.co.data.entity.astrologer.chat.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSessionConfigEntity(
    @Json(name = "custom_config")
    val customConfig: ChatSessionCustomConfigEntity? = null,
)
