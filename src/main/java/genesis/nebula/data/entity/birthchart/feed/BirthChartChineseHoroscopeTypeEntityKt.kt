/*
 * Converts a Chinese entity by constant name; valueOf throws IllegalArgumentException when nothing
 * matches.
 */
package genesis.nebula.data.entity.birthchart.feed

import genesis.nebula.model.birthchart.BirthChartChineseHoroscopeType

fun BirthChartChineseHoroscopeTypeEntity.toDomain(): BirthChartChineseHoroscopeType {
    return BirthChartChineseHoroscopeType.valueOf(name)
}
