/*
 * Turns the deserialized readings content config into the domain ReadingsContentConfig. It maps
 * each section in list order and translates the section type enum by constant name.
 */
package genesis.nebula.core.config.entity

import unnamed.ReadingSectionContent
import unnamed.ReadingSectionType
import unnamed.ReadingsContentConfig
import unnamed.ReadingsContentSection

fun ReadingsContentConfigEntity.map(): ReadingsContentConfig = ReadingsContentConfig(
    sections = sections.map(ReadingsContentConfigEntity.Section::map),
)

/**
 * ReadingSectionContent is built with positional arguments, so their order must follow its
 * constructor. A null sectionType stays null and never reaches valueOf.
 */
fun ReadingsContentConfigEntity.Section.map(): ReadingsContentSection = ReadingsContentSection(
    blockName = blockName,
    content = ReadingSectionContent(
        13,
        content.analyticType,
        content.sectionType?.map(),
        content.cards
    )
)

/**
 * valueOf throws IllegalArgumentException when ReadingSectionType has no constant with this exact
 * name.
 */
fun ReadingsContentConfigEntity.Section.Type.map(): ReadingSectionType {
    return ReadingSectionType.valueOf(name)
}
