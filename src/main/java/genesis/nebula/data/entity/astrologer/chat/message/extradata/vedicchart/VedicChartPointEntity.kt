package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.JsonModel
import unnamed.JsonName

/**
 * Every field is required. An empty string still counts as present for id and abbr.
 */
@JsonModel(generateAdapter = true)
class VedicChartPointEntity(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "abbr")
    val abbr: String,
    @JsonName(name = "house")
    val house: Int,
)
