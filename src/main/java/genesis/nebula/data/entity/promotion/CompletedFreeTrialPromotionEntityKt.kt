/*
 * Two-way mapping between the free-trial promotion entity and its domain model, copying all three
 * fields by name.
 */
@file:JvmName("CompletedFreeTrialPromotionEntityKt")

package genesis.nebula.data.entity.promotion

import unnamed.CompletedFreeTrialPromotion

/**
 * Copies each field as is, with no checks or changes in either direction.
 */
fun CompletedFreeTrialPromotionEntity.toDomain() =
    CompletedFreeTrialPromotion(promotionCode = promotionCode, promotionName = promotionName, expertId = expertId)

fun CompletedFreeTrialPromotion.toEntity() =
    CompletedFreeTrialPromotionEntity(promotionCode = promotionCode, promotionName = promotionName, expertId = expertId)
