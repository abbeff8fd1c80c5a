/*
 * Wraps one required NetworkUserEmotion value, read and written under the JSON key "userEmotion".
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkCreateMessageExtraData(
    @Json(name = "userEmotion")
    val userEmotion: NetworkUserEmotion,
)
