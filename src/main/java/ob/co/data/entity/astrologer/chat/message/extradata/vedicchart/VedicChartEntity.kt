package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.egd
import unnamed.zfd

/**
 * All three fields are required; the adapter throws when any is absent or null.
 */
@egd(generateAdapter = true)
class VedicChartEntity(
    @zfd(name = "ascendant") val ascendant: VedicChartPointEntity,
    @zfd(name = "houses") val houses: List<VedicChartHouseEntity>,
    @zfd(name = "planets") val planets: List<VedicChartPointEntity>,
)
