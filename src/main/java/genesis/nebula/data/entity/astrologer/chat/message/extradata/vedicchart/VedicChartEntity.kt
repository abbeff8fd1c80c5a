package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.JsonModel
import unnamed.JsonName

/**
 * All three fields are required and non-null. Empty lists are allowed.
 */
@JsonModel(generateAdapter = true)
class VedicChartEntity(
    @JsonName(name = "ascendant")
    val ascendant: VedicChartPointEntity,
    @JsonName(name = "houses")
    val houses: List<VedicChartHouseEntity>,
    @JsonName(name = "planets")
    val planets: List<VedicChartPointEntity>,
)
