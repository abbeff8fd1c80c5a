/*
 * Wraps the single expert returned under the astrologer JSON key.
 */
package ob.co.shared.expert.data.source.expert.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExpertResponse(
    @Json(name = "astrologer") val expert: NetworkExpert,
)
