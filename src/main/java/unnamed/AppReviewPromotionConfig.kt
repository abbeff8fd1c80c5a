package unnamed

/**
 * Domain model that the mapper builds from AppReviewPromotionConfigEntity (remote key
 * "app_review_promotion"): the fine tune's feedback and the chat promotion, whose bonus is given for
 * a review of the app.
 */
data class AppReviewPromotionConfig(
    val fineTune: FineTuneConfig,
    val chatPromotion: ChatPromotionConfig,
)

data class FineTuneConfig(
    val isEnabled: Boolean,
    val feedback: String,
)

data class ChatPromotionConfig(
    val isEnabled: Boolean,
    val title: String,
    val description: String,
    val descriptionUsd: String?,
    val actionButton: String,
    val cancelButton: String,
    val rewardLabelPromotion: String,
    val successAlertTitle: String,
    val successAlertSubtitle: String,
    val paymentsCountToShowAfterReview: Int,
    val bonusId: String,
    val bonusValue: Float,
    val isNewUiEnabled: Boolean?,
)
