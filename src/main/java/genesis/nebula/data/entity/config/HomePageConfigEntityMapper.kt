/*
 * Converts a home page config entity into the domain HomePageConfig, carrying over titles and the
 * option name.
 */
@file:JvmName("HomePageConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ComponentType
import unnamed.HomePageConfig
import unnamed.HomePageSection
import unnamed.SectionType

/**
 * Section and component types convert by constant name, so valueOf throws IllegalArgumentException
 * if a domain enum lacks that name; null entries stay null rather than being dropped.
 */
fun HomePageConfigEntity.map() = HomePageConfig(
    sections = sections.map { section ->
        HomePageSection(
            type = section.type?.let { SectionType.valueOf(it.name) },
            title = section.title,
            components = section.components.map { it?.let { ComponentType.valueOf(it.name) } }
        )
    },
    option = optionName,
)
