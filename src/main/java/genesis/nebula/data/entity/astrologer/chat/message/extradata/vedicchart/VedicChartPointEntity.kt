/*
 * JSON shape of a chart point: string id and abbreviation plus the house number, all required.
 */
package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VedicChartPointEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "abbr")
    val abbr: String,
    @Json(name = "house")
    val house: Int,
)
