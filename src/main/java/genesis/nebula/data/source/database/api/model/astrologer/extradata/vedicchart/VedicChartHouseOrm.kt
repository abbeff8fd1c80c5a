/*
 * Pairs a house number with a sign number as plain immutable values.
 */
package genesis.nebula.data.source.database.api.model.astrologer.extradata.vedicchart

class VedicChartHouseOrm(
    val house: Int,
    val signNumber: Int,
)
