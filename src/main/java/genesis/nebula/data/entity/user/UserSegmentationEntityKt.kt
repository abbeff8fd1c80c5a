/*
 * Maps the segmentation entity to the domain UserSegmentation, copying all five nullable labels as
 * they are.
 */
package genesis.nebula.data.entity.user

import unnamed.UserSegmentation

internal fun UserSegmentationEntity.toDomain(): UserSegmentation {
    return UserSegmentation(
        engagement = engagement,
        ltv = ltv,
        wtv = wtv,
        ltvwtv = ltvwtv,
        lifecycle = lifecycle,
    )
}
