/*
 * Request body that carries a list of ids under the JSON key specialists_ids.
 */
package ob.co.shared.expert.data.source.expert.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExpertStatusesRequest(
    @Json(name = "specialists_ids")
    val ids: List<String>,
)
