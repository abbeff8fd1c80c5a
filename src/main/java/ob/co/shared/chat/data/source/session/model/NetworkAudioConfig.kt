/*
 * Moshi audio-config model that maps three snake_case keys to the specialist number, the customer
 * number and the token.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are non-null, so the generated adapter rejects any JSON that lacks one of them.
 */
@JsonClass(generateAdapter = true)
data class NetworkAudioConfig(
    @Json(name = "specialist_number")
    val specialistNumber: String,

    @Json(name = "customer_number")
    val customerNumber: String,

    @Json(name = "token")
    val token: String
)
