@file:JvmName("BirthChartParameterEntityKt")

package genesis.nebula.data.entity.birthchart.feed

import genesis.nebula.model.birthchart.BirthChartParameter

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartParameterEntityKt
 */

fun BirthChartParameterEntity.toDomain(): BirthChartParameter =
    BirthChartParameter(
        parameter,
        value,
    )
