/*
 * Declares the request body sent as JSON: a data map whose values may be null, plus an integer
 * version.
 */
package genesis.nebula.data.entity.userpocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPocketRequestEntity(@Json(name = "data") val data: Map<String, Any?>,
                                   @Json(name = "version") val version: Int)
