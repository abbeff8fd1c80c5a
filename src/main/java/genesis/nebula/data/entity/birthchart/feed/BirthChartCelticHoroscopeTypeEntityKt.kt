/*
 * Maps a Celtic entity by name through valueOf, which throws when no constant matches.
 */
package genesis.nebula.data.entity.birthchart.feed

import genesis.nebula.model.birthchart.BirthChartCelticHoroscopeType

fun BirthChartCelticHoroscopeTypeEntity.toDomain(): BirthChartCelticHoroscopeType {
    return BirthChartCelticHoroscopeType.valueOf(name)
}
