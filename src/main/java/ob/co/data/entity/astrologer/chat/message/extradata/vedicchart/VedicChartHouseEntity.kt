/*
 * Moshi model that pairs a house number with a sign number read from the "sign_number" key; both
 * values are required ints.
 */
package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VedicChartHouseEntity(
    @Json(name = "house") val house: Int,
    @Json(name = "sign_number") val signNumber: Int,
)
