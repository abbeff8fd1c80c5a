package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsDetailsBlockBody

/**
 * Copies every field one to one; a null titlesByFunnel or tags stays null rather than becoming an
 * empty list.
 */
fun ReadingsDetailsBlockBodyEntity.map() = ReadingsDetailsBlockBody(
    blockId = blockId,
    isPremium = isPremium,
    contentType = contentType,
    titlesByFunnel = titlesByFunnel?.map {
        ReadingsDetailsBlockBody.TitleByFunnel(
            funnelName = it.funnelName,
            title = it.title
        )
    },
    title = title,
    image = image,
    text = text,
    gradient = gradient,
    cardIcon = cardIcon,
    analyticKey = analyticKey,
    coverImage = coverImage,
    archetype = archetype,
    archetypeLabel = archetypeLabel,
    blockNames = blockNames,
    tags = tags?.map { it.map() }
)

/**
 * Tag mappers exist for both directions, so tags come back unchanged after a round trip through
 * the model.
 */
fun ReadingsDetailsBlockBodyEntity.Tag.map(): ReadingsDetailsBlockBody.Tag =
    ReadingsDetailsBlockBody.Tag(
        title = title,
        image = image
    )

fun ReadingsDetailsBlockBody.Tag.map(): ReadingsDetailsBlockBodyEntity.Tag =
    ReadingsDetailsBlockBodyEntity.Tag(
        title = title,
        image = image
    )

/**
 * Inverse of the mapping above. A field added to one side must be added here too, or it is lost on
 * the way back.
 */
fun ReadingsDetailsBlockBody.map() = ReadingsDetailsBlockBodyEntity(
    blockId = blockId,
    isPremium = isPremium,
    contentType = contentType,
    titlesByFunnel = titlesByFunnel?.map {
        ReadingsDetailsBlockBodyEntity.TitleByFunnel(
            funnelName = it.funnelName,
            title = it.title
        )
    },
    title = title,
    image = image,
    text = text,
    gradient = gradient,
    cardIcon = cardIcon,
    analyticKey = analyticKey,
    coverImage = coverImage,
    archetype = archetype,
    archetypeLabel = archetypeLabel,
    blockNames = blockNames,
    tags = tags?.map { it.map() }
)
