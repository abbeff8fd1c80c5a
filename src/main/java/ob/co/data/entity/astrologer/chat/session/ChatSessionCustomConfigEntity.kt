/*
 * Holds the optional "is_trial" flag, null when the key is missing or null.
 */
package ob.co.data.entity.astrologer.chat.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSessionCustomConfigEntity(
    @Json(name = "is_trial")
    val isTrial: Boolean? = null,
)
