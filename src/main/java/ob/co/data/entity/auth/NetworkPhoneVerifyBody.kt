/*
 * Request body carrying required phone and otp strings under the JSON keys "phone" and "otp".
 */
package ob.co.data.entity.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPhoneVerifyBody(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "otp")
    val otp: String,
)
