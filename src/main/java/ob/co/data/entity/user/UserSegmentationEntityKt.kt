/*
 * Copies the five segmentation labels into the domain model, nulls kept as null.
 */
package ob.co.data.entity.user

import unnamed.UserSegmentationModel

fun UserSegmentationEntity.toDomain() = UserSegmentationModel(
    engagement = this.engagement,
    ltv = this.ltv,
    wtv = this.wtv,
    ltvwtv = this.ltvwtv,
    lifecycle = this.lifecycle
)
