/*
 * Converts the parsed home page config to its model, keeping the option name, section order and
 * component order.
 */
package genesis.nebula.core.config.entity

import unnamed.HomePageConfig
import unnamed.SectionComponent
import unnamed.SectionModel
import unnamed.SectionType

internal fun HomePageConfigEntity.map(): HomePageConfig {
    return HomePageConfig(
        optionName = optionName,
        sections = sections.map {
            // A null section type stays null; a type name absent from SectionType makes valueOf
            // throw IllegalArgumentException.
            SectionModel(
                type = it.type?.name?.let { SectionType.valueOf(it) },
                title = it.title,
                // Gson may leave unknown components as null; they stay null
                components = it.components.map { component ->
                    component?.name?.let { SectionComponent.valueOf(it) }
                }
            )
        }
    )
}
