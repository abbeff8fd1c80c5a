/*
 * Converts the birth chart entity into domain models. BirthChartConfigEntity.map maps each section
 * through SectionConfig.map, which converts the type and every component by enum name with
 * valueOf.
 */
@file:JvmName("BirthChartConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.BirthChartComponent
import unnamed.BirthChartConfig
import unnamed.BirthChartSection
import unnamed.BirthChartSectionType

/**
 * A null type or component stays null. A name with no matching domain constant makes valueOf throw
 * IllegalArgumentException.
 */
fun BirthChartConfigEntity.SectionConfig.map() =
    BirthChartSection(
        type = type?.let { BirthChartSectionType.valueOf(it.name) },
        components = components.map { component -> component?.let { BirthChartComponent.valueOf(it.name) } }
    )

fun BirthChartConfigEntity.map() =
    BirthChartConfig(
        sections = sections.map { it.map() },
        unlockButtonTitle = unlockButtonTitle
    )
