/*
 * Groups a chart's ascendant with its house list and planet list; the ascendant and planets share
 * one point shape.
 */
package ob.co.data.source.database.api.model.astrologer.extradata.vedicchart

class VedicChartOrm(
        val ascendant: VedicChartPointOrm,
        val houses: List<VedicChartHouseOrm>,
        val planets: List<VedicChartPointOrm>
)
