/*
 * Converts the parsed app review entity into the domain AppReviewPromotionConfig. Every field is
 * copied one to one into FineTuneConfig and ChatPromotionConfig, with no defaults, checks or
 * reshaping.
 */
package genesis.nebula.core.config.entity

import unnamed.AppReviewPromotionConfig
import unnamed.ChatPromotionConfig
import unnamed.FineTuneConfig

/**
 * The nullable descriptionUsd and isNewUiEnabled pass through unchanged, so those domain
 * parameters accept null too; all other values arrive non-null.
 */
fun AppReviewPromotionConfigEntity.map(): AppReviewPromotionConfig = AppReviewPromotionConfig(
    fineTune = FineTuneConfig(
        isEnabled = fineTune.isEnabled,
        feedback = fineTune.feedback,
    ),
    chatPromotion = ChatPromotionConfig(
        isEnabled = chatPromotion.isEnabled,
        title = chatPromotion.title,
        description = chatPromotion.description,
        descriptionUsd = chatPromotion.descriptionUsd,
        actionButton = chatPromotion.actionButton,
        cancelButton = chatPromotion.cancelButton,
        rewardLabelPromotion = chatPromotion.rewardLabelPromotion,
        successAlertTitle = chatPromotion.successAlertTitle,
        successAlertSubtitle = chatPromotion.successAlertSubtitle,
        paymentsCountToShowAfterReview = chatPromotion.paymentsCountToShowAfterReview,
        bonusId = chatPromotion.bonusId,
        bonusValue = chatPromotion.bonusValue,
        isNewUiEnabled = chatPromotion.isNewUiEnabled,
    ),
)
