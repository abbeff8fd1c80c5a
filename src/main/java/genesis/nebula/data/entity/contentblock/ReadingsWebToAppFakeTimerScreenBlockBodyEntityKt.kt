/*
 * Maps this block's JSON entity tree onto its domain counterparts, recursing from the body to its
 * items and then to each item's expert. A null items list becomes an empty list, while null
 * strings and a null expert pass through unchanged.
 */
package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsWebToAppFakeTimerScreenBlockBody

fun ReadingsWebToAppFakeTimerScreenBlockBodyEntity.toDomain(): ReadingsWebToAppFakeTimerScreenBlockBody =
    ReadingsWebToAppFakeTimerScreenBlockBody(
        blockId = blockId,
        title = title,
        sectionTitle = sectionTitle,
        items = items?.map { it.toDomain() }
            ?: emptyList(),
    )

fun ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Item.toDomain(): ReadingsWebToAppFakeTimerScreenBlockBody.Item =
    ReadingsWebToAppFakeTimerScreenBlockBody.Item(
        title = title,
        subtitle = subtitle,
        imageUrl = imageUrl,
        expert = expert?.toDomain(),
    )

fun ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Expert.toDomain(): ReadingsWebToAppFakeTimerScreenBlockBody.Expert =
    ReadingsWebToAppFakeTimerScreenBlockBody.Expert(
        title = title,
        buttonTitle = buttonTitle,
        expertImageUrl = expertImageUrl,
    )
