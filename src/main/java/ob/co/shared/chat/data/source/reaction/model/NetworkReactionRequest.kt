/*
 * Moshi request body that carries a reaction's code string under the JSON key code.
 */
package ob.co.shared.chat.data.source.reaction.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkReactionRequest(
    @Json(name = "code")
    val code: String
)
