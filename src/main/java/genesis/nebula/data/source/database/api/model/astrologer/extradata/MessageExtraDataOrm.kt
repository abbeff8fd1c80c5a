/*
 * Holds a type string and, when present, a VedicChartOrm chart as message extra data.
 */
package genesis.nebula.data.source.database.api.model.astrologer.extradata

import genesis.nebula.data.source.database.api.model.astrologer.extradata.vedicchart.VedicChartOrm

class MessageExtraDataOrm(
    val type: String,
    val chart: VedicChartOrm?,
)
