/*
 * Chart variant whose field is called data here but chart on the domain side.
 */
package ob.co.data.entity.astrologer.chat.message.extradata

import ob.co.data.entity.astrologer.chat.message.extradata.vedicchart.VedicChartEntity

class UserChartExtraDataEntity(
    val data: VedicChartEntity,
) : MessageExtraDataEntity
