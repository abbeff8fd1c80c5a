package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.egd
import unnamed.zfd

/**
 * Both ints are required; a JSON null or a missing key fails parsing.
 */
@egd(generateAdapter = true)
class VedicChartHouseEntity(
    @zfd(name = "house") val house: Int,
    @zfd(name = "sign_number") val signNumber: Int,
)
