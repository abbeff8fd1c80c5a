/*
 * Holds a message's extra data: a type string and an optional Vedic chart, null when absent.
 */
package ob.co.data.source.database.api.model.astrologer.extradata

import ob.co.data.source.database.api.model.astrologer.extradata.vedicchart.VedicChartOrm

class MessageExtraDataOrm(
        val type: String,
        val chart: VedicChartOrm?
)
