package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.JsonModel
import unnamed.JsonName

/**
 * House and sign numbers are kept as given, with no range check.
 */
@JsonModel(generateAdapter = true)
class VedicChartHouseEntity(
    @JsonName(name = "house")
    val house: Int,
    @JsonName(name = "sign_number")
    val signNumber: Int,
)
