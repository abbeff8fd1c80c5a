/*
 * Wraps the single expert object that the response carries under the astrologer key.
 */
package ob.co.feature.chatroom.data.source.models.expert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkExpertResponse(
  @Json(name = "astrologer") val expert: NetworkExpertDetails,
)
