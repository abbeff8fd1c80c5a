/*
 * Extra data variant that attaches a Vedic chart entity to a chat message.
 */
package genesis.nebula.data.entity.astrologer.chat.message.extradata

import genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart.VedicChartEntity

class UserChartExtraDataEntity(
    val data: VedicChartEntity,
) : MessageExtraDataEntity
