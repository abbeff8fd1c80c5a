/*
 * Request body carrying a required phone string under the JSON key "phone".
 */
package ob.co.data.entity.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOtpRequestBody(
    @Json(name = "phone")
    val phone: String,
)
