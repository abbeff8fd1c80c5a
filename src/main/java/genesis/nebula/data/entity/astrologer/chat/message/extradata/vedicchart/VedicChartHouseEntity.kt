/*
 * JSON shape of one house: its house number and sign number, both required integers.
 */
package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VedicChartHouseEntity(
    @Json(name = "house")
    val house: Int,
    @Json(name = "sign_number")
    val signNumber: Int,
)
