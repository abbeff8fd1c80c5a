/*
 * JSON shape of a chart: one ascendant point, a list of houses and a list of planet points, all
 * required.
 */
package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VedicChartEntity(
    @Json(name = "ascendant")
    val ascendant: VedicChartPointEntity,
    @Json(name = "houses")
    val houses: List<VedicChartHouseEntity>,
    @Json(name = "planets")
    val planets: List<VedicChartPointEntity>,
)
