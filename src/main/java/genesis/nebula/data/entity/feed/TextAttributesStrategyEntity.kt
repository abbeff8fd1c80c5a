/*
 * Converts text attribute entities into DTOs. The strategy interface only marks its
 * implementations, and its map picks a converter by concrete type.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.TextAttributesDTO
import genesis.nebula.model.feed.TextAttributesStrategyDTO
import genesis.nebula.model.feed.TextColorAttributeDTO
import genesis.nebula.model.feed.TextStyleAttributeDTO

interface TextAttributesStrategyEntity

/**
 * Style and alignment are mapped only when present. The other fields are copied unchanged.
 */
internal fun TextAttributesEntity.map(): TextAttributesDTO =
    TextAttributesDTO(
        fontSize = fontSize,
        color = color,
        style = style?.map(),
        alignment = alignment?.map(),
        lineSpace = lineSpace
    )

/**
 * An implementation other than the three listed types maps to null, so each new strategy kind
 * needs its own branch here.
 */
internal fun TextAttributesStrategyEntity.map(): TextAttributesStrategyDTO? {
    return when (this) {
        is TextAttributesEntity -> map()
        is TextColorAttributeEntity -> map()
        is TextStyleAttributeEntity -> map()
        else -> null
    }
}

internal fun TextColorAttributeEntity.map(): TextColorAttributeDTO =
    TextColorAttributeDTO(
        color = color
    )

internal fun TextStyleAttributeEntity.map(): TextStyleAttributeDTO =
    TextStyleAttributeDTO(
        style = style.map()
    )
