/*
 * Maps the readings quiz config in both directions between the Gson entity and the domain
 * ReadingsQuizConfig, copying every item field unchanged.
 */
package genesis.nebula.core.config.entity

import unnamed.ReadingsQuizConfig
import unnamed.ReadingsQuizItem

/**
 * A null items list maps to null rather than an empty list, so the difference survives a round
 * trip through both functions.
 */
fun ReadingsQuizConfigEntity.map(): ReadingsQuizConfig = ReadingsQuizConfig(
    items = items?.map {
        ReadingsQuizItem(
            key = it.key,
            readingType = it.readingType,
            productId = it.productId,
            oldProductId = it.oldProductId,
        )
    },
)

/**
 * Mirror of the function above. A field added to one item type must be added in both directions.
 */
fun ReadingsQuizConfig.map(): ReadingsQuizConfigEntity = ReadingsQuizConfigEntity(
    items = items?.map {
        ReadingsQuizConfigEntity.Item(
            key = it.key,
            readingType = it.readingType,
            productId = it.productId,
            oldProductId = it.oldProductId,
        )
    },
)
