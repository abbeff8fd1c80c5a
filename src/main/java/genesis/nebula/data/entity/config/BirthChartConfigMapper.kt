/*
 * Converts the parsed birth chart layout into domain models. It translates section types and
 * components between enums by constant name, keeps both orders, and carries null entries through
 * as null.
 */
@file:JvmName("BirthChartConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.BirthChartComponent
import unnamed.BirthChartModel
import unnamed.BirthChartSectionModel
import unnamed.BirthChartSectionType

internal fun BirthChartConfigEntity.SectionConfig.map() = BirthChartSectionModel(
    type = type?.name?.let(BirthChartSectionType::valueOf),
    components = components.map { it?.name?.let(BirthChartComponent::valueOf) },
)

internal fun BirthChartConfigEntity.map() = BirthChartModel(
    sections = sections.map { it.map() },
    unlockButtonTitle = unlockButtonTitle,
)
