package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsDetailsBlockBodyRedesign

/**
 * Maps field by field. Null lists stay null instead of becoming empty, so an absent list remains
 * distinguishable from an empty one.
 */
fun ReadingsDetailsBlockBodyRedesignEntity.toDomain(): ReadingsDetailsBlockBodyRedesign {
    return ReadingsDetailsBlockBodyRedesign(
        blockId = blockId,
        image = image,
        title = title,
        titlesByFunnel = titlesByFunnel?.map {
            ReadingsDetailsBlockBodyRedesign.TitleByFunnel(
                funnelName = it.funnelName,
                title = it.title,
            )
        },
        tags = tags?.map {
            ReadingsDetailsBlockBodyRedesign.Tag(
                title = it.title,
                image = it.image,
                foregroundColor = it.foregroundColor,
            )
        },
        description = description,
        sections = sections?.map {
            ReadingsDetailsBlockBodyRedesign.Section(
                title = it.title,
                shouldUnlockAfterDays = it.shouldUnlockAfterDays,
                items = it.items,
            )
        },
    )
}

fun ReadingsDetailsBlockBodyRedesign.toEntity(): ReadingsDetailsBlockBodyRedesignEntity {
    return ReadingsDetailsBlockBodyRedesignEntity(
        blockId = blockId,
        image = image,
        title = title,
        titlesByFunnel = titlesByFunnel?.map {
            ReadingsDetailsBlockBodyRedesignEntity.TitleByFunnel(
                funnelName = it.funnelName,
                title = it.title,
            )
        },
        tags = tags?.map {
            ReadingsDetailsBlockBodyRedesignEntity.Tag(
                title = it.title,
                image = it.image,
                foregroundColor = it.foregroundColor,
            )
        },
        description = description,
        sections = sections?.map {
            ReadingsDetailsBlockBodyRedesignEntity.Section(
                title = it.title,
                shouldUnlockAfterDays = it.shouldUnlockAfterDays,
                items = it.items,
            )
        },
    )
}
