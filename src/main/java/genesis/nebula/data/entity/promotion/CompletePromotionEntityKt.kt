/*
 * Maps domain promotion-completion objects to their Gson bodies, with the outer mapper calling the
 * extra-data mapper.
 */
@file:JvmName("CompletePromotionEntityKt")

package genesis.nebula.data.entity.promotion

import unnamed.CompletePromotion
import unnamed.CompletePromotionExtra

/**
 * A null extraData stays null, so no empty extra object is created.
 */
fun CompletePromotion.toEntity() = CompletePromotionEntity(
    code = code,
    extraData = extraData?.toEntity(),
)

fun CompletePromotionExtra.toEntity() = CompletePromotionExtraEntity(expertId = expertId,)
