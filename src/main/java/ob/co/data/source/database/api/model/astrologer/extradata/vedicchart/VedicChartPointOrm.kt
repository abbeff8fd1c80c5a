/*
 * A chart point, given by id and abbreviation, that sits in a numbered house.
 */
package ob.co.data.source.database.api.model.astrologer.extradata.vedicchart

class VedicChartPointOrm(
        val id: String,
        val abbr: String,
        val house: Int
)
