package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.egd
import unnamed.zfd

/**
 * id, abbr and house are all required; no defaults are applied on parse.
 */
@egd(generateAdapter = true)
class VedicChartPointEntity(
    @zfd(name = "id") val id: String,
    @zfd(name = "abbr") val abbr: String,
    @zfd(name = "house") val house: Int,
)
