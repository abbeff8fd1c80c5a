/*
 * Converts an Aztec entity to the domain enum by constant name, and throws when no constant
 * matches.
 */
package genesis.nebula.data.entity.birthchart.feed

import genesis.nebula.model.birthchart.BirthChartAztecHoroscopeType

fun BirthChartAztecHoroscopeTypeEntity.toDomain(): BirthChartAztecHoroscopeType {
    return BirthChartAztecHoroscopeType.valueOf(name)
}
