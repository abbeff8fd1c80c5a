/*
 * Pairs a chart house number with the sign number placed in it.
 */
package ob.co.data.source.database.api.model.astrologer.extradata.vedicchart

class VedicChartHouseOrm(
        val house: Int,
        val signNumber: Int
)
