/*
 * Holds the privacy policy version string, read from JSON by Moshi.
 */
package genesis.nebula.data.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PrivacyPolicyEntity(
    @Json(name = "version") val version: String,
)
