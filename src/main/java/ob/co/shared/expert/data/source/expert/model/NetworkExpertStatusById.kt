/*
 * Pairs an expert id with its status string, both required and read from JSON keys of the same
 * names.
 */
package ob.co.shared.expert.data.source.expert.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExpertStatusById(
    @Json(name = "id") val id: String,
    @Json(name = "status") val status: String,
)
