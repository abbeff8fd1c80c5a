/*
 * Describes a chart point by its id, its abbreviation and its house number.
 */
package genesis.nebula.data.source.database.api.model.astrologer.extradata.vedicchart

class VedicChartPointOrm(
    val id: String,
    val abbr: String,
    val house: Int,
)
