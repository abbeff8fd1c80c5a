/*
 * Converts the app-review promotion config entity into an AppReviewPromotionConfig. It rebuilds
 * the two nested sections, fineTune and chatPromotion, as FineTuneConfig and ChatPromotionConfig,
 * copying every field across unchanged.
 */
package genesis.nebula.data.entity.config

/**
 * Both nested entities are read directly by property access, so fineTune and chatPromotion must be
 * present. No defaults or value conversions are applied.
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
        isNewUiEnabled = chatPromotion.isNewUiEnabled
    )
)
