/*
 * IP lookup reply with a required success flag and a nullable country code and IP.
 */
package ob.co.shared.locale.data.source.ip.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkIp(
    val success: Boolean,
    @Json(name = "country_code")
    val countryCode: String?,
    val ip: String?,
)
