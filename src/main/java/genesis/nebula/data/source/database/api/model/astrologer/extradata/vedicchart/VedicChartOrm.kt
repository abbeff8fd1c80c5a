/*
 * Groups an ascendant point with house and planet lists, exposing the passed ArrayLists as
 * read-only List views without copying them.
 */
package genesis.nebula.data.source.database.api.model.astrologer.extradata.vedicchart

class VedicChartOrm(
    val ascendant: VedicChartPointOrm,
    houses: ArrayList<VedicChartHouseOrm>,
    planets: ArrayList<VedicChartPointOrm>,
) {
    val houses: List<VedicChartHouseOrm> = houses
    val planets: List<VedicChartPointOrm> = planets
}
