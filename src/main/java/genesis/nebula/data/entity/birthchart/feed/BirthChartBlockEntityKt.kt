package genesis.nebula.data.entity.birthchart.feed

import genesis.nebula.model.birthchart.BirthChartBlock
import genesis.nebula.model.birthchart.BirthChartBlockContent
import genesis.nebula.model.birthchart.BirthChartBlockType
import genesis.nebula.model.birthchart.BirthChartHouse
import genesis.nebula.model.birthchart.BirthChartKeyRevelationDescription
import genesis.nebula.model.birthchart.BirthChartParagraph
import genesis.nebula.model.birthchart.BirthChartPlanet
import genesis.nebula.model.birthchart.BirthChartStory
import genesis.nebula.model.birthchart.BirthChartTags
import genesis.nebula.model.birthchart.BirthChartTrait
import genesis.nebula.model.birthchart.BirthChartWord

/**
 * Each branch wraps the converted inner enum in the domain class of the same kind; a trait class
 * not listed here throws IllegalArgumentException.
 */
fun BirthChartTraitEntity.TraitType.toDomain(): BirthChartTrait.TraitType {
    return when (this) {
        is BirthChartTraitEntity.EgyptianTrait -> BirthChartTrait.EgyptianTrait(type.toDomain())
        is BirthChartTraitEntity.ColorTrait -> BirthChartTrait.ColorTrait(type.toDomain())
        is BirthChartTraitEntity.AztecTrait -> BirthChartTrait.AztecTrait(type.toDomain())
        is BirthChartTraitEntity.DruidTrait -> BirthChartTrait.DruidTrait(type.toDomain())
        is BirthChartTraitEntity.CelticTrait -> BirthChartTrait.CelticTrait(type.toDomain())
        is BirthChartTraitEntity.ChineseTrait -> BirthChartTrait.ChineseTrait(type.toDomain())
        is BirthChartTraitEntity.HouseTrait -> BirthChartTrait.HouseTrait(type.toDomain())
        is BirthChartTraitEntity.DayTrait -> BirthChartTrait.DayTrait(type.toDomain())
        else -> throw IllegalArgumentException("Unknown trait type: $this")
    }
}

/**
 * Matches on the constant name, not the JSON string, so a constant missing from the domain enum
 * gives null instead of an exception.
 */
fun BirthChartBlockTypeEntity.toDomain(): BirthChartBlockType? {
    return BirthChartBlockType.entries.firstOrNull { it.name == name }
}

fun BirthChartBlockContentEntity.toDomain(): BirthChartBlockContent {
    return when (this) {
        is BirthChartKeyRevelationDescriptionEntity -> toDomain()
        is BirthChartPlanetEntity -> toDomain()
        is BirthChartTraitEntity -> toDomain()
        is BirthChartWordEntity -> toDomain()
        is BirthChartTagsEntity -> toDomain()
        is BirthChartHouseEntity -> toDomain()
        else -> throw IllegalArgumentException("Unknown entity type: $this")
    }
}

/**
 * A missing paragraph list stays null rather than becoming an empty list.
 */
fun BirthChartHouseEntity.toDomain(): BirthChartHouse {
    return BirthChartHouse(
        paragraphs = paragraphs?.map { it.toDomain() }
    )
}

fun BirthChartKeyRevelationDescriptionEntity.toDomain(): BirthChartKeyRevelationDescription {
    return BirthChartKeyRevelationDescription(
        summary = summary,
        stories = stories?.map { it.toDomain() },
        paragraphs = paragraphs?.map { it.toDomain() }
    )
}

fun BirthChartPlanetEntity.toDomain(): BirthChartPlanet {
    return BirthChartPlanet(
        summary = summary,
        stories = stories?.map { it.toDomain() },
        paragraphs = paragraphs?.map { it.toDomain() }
    )
}

fun BirthChartTagsEntity.toDomain(): BirthChartTags {
    return BirthChartTags(
        positiveTags = positiveTags.map { it.toDomain() },
        negativeTags = negativeTags.map { it.toDomain() }
    )
}

fun BirthChartTagsEntity.Tag.toDomain(): BirthChartTags.Tag {
    return BirthChartTags.Tag(
        title = title,
        type = type,
        category = category?.toDomain()
    )
}

/**
 * Returns null when the domain enum has no constant of the same name, so the tag keeps its title
 * and type but has no category.
 */
fun BirthChartTagsEntity.Tag.Category.toDomain(): BirthChartTags.Tag.Category? {
    return BirthChartTags.Tag.Category.entries.firstOrNull { it.name == this.name }
}

/**
 * The content is converted only when the type maps; for an unmatched type the whole block becomes
 * null, while unknown content still throws.
 */
fun BirthChartBlockEntity.toDomain(): BirthChartBlock? {
    return type.toDomain()?.let {
        BirthChartBlock(
            name = it,
            content = data.toDomain()
        )
    }
}

fun BirthChartTraitEntity.toDomain(): BirthChartTrait {
    return BirthChartTrait(
        title = title,
        trait = type?.toDomain()
    )
}

fun BirthChartWordEntity.toDomain(): BirthChartWord {
    return BirthChartWord(title = title)
}

fun BirthChartStoryEntity.toDomain(): BirthChartStory {
    return BirthChartStory(
        key = key,
        story = story
    )
}

fun BirthChartParagraphEntity.toDomain(): BirthChartParagraph {
    return BirthChartParagraph(
        key = key,
        text = text
    )
}
