/*
 * Copies a chart point field by field between entity and domain forms, in both directions.
 */
@file:JvmName("VedicChartPointEntityKt")

package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.VedicChartPoint

fun VedicChartPointEntity.toDomain() = VedicChartPoint(
    id = id,
    abbr = abbr,
    house = house,
)

fun VedicChartPoint.toEntity() = VedicChartPointEntity(
    id = id,
    abbr = abbr,
    house = house,
)
