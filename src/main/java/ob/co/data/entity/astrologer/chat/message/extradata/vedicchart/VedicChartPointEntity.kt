/*
 * Moshi model of a chart point made of an id, an abbreviation and a house number, all required and
 * non-null.
 */
package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VedicChartPointEntity(
    @Json(name = "id") val id: String,
    @Json(name = "abbr") val abbr: String,
    @Json(name = "house") val house: Int,
)
