/*
 * Privacy policy version read through Moshi, which generates the adapter for the version key.
 */
package ob.co.data.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PrivacyPolicyEntity(@Json(name = "version") val version: String)
