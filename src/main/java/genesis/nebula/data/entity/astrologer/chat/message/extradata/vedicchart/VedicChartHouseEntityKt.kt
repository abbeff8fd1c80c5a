/*
 * Copies a house entity field by field into its domain form.
 */
@file:JvmName("VedicChartHouseEntityKt")

package genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart

import unnamed.VedicChartHouse

fun VedicChartHouseEntity.toDomain() = VedicChartHouse(
    house = house,
    signNumber = signNumber,
)
