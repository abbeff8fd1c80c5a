/*
 * Converts a color entity to the domain enum by constant name.
 */
package genesis.nebula.data.entity.birthchart.feed

import genesis.nebula.model.birthchart.BirthChartColorType

fun BirthChartColorTypeEntity.toDomain(): BirthChartColorType {
    return BirthChartColorType.valueOf(name)
}
