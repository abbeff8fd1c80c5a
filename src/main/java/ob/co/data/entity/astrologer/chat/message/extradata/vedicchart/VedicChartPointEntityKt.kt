/*
 * Copies id, abbr and house field for field between VedicChartPointEntity and the domain
 * VedicChartPoint, in both directions.
 */
package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.VedicChartPoint

fun VedicChartPointEntity.toDomain(): VedicChartPoint =
    VedicChartPoint(id = id, abbr = abbr, house = house)

fun VedicChartPoint.toEntity(): VedicChartPointEntity =
    VedicChartPointEntity(id = id, abbr = abbr, house = house)
