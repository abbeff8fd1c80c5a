/*
 * Converts a domain promotion completion and its optional extra into the Gson-mapped entities.
 */
package ob.co.data.entity.promotion

import unnamed.CompletePromotion
import unnamed.CompletePromotionExtra

/**
 * A null extra gives null extraData.
 */
fun CompletePromotion.toEntity(): CompletePromotionEntity {
    return CompletePromotionEntity(
        code = code,
        extraData = extra?.toEntity(),
    )
}

fun CompletePromotionExtra.toEntity(): CompletePromotionExtraEntity {
    return CompletePromotionExtraEntity(expertId)
}
