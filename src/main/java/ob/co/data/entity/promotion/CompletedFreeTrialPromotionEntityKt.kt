/*
 * Maps a completed free-trial promotion both ways between entity and domain, copying code, name
 * and expert id unchanged.
 */
package ob.co.data.entity.promotion

import unnamed.CompletedFreeTrialPromotion

fun CompletedFreeTrialPromotionEntity.toDomain(): CompletedFreeTrialPromotion {
    return CompletedFreeTrialPromotion(
        promotionCode = promotionCode,
        promotionName = promotionName,
        expertId = expertId
    )
}

fun CompletedFreeTrialPromotion.toEntity(): CompletedFreeTrialPromotionEntity {
    return CompletedFreeTrialPromotionEntity(
        promotionCode = promotionCode,
        promotionName = promotionName,
        expertId = expertId
    )
}
