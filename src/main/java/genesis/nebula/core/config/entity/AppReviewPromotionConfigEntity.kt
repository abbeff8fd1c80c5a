/*
 * Holds the app review remote config as read from JSON. @SerializedName binds each Kotlin property
 * to its snake_case key, and the nested FineTune and ChatPromotion classes mirror the two
 * sub-objects under app_review_fine_tune and app_review_chat_promotion.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

data class AppReviewPromotionConfigEntity(
    @SerializedName("app_review_fine_tune")
    val fineTune: FineTune,
    @SerializedName("app_review_chat_promotion")
    val chatPromotion: ChatPromotion,
) {

    /**
     * Fine-tune section: an on/off flag plus the feedback label text.
     */
    data class FineTune(
        @SerializedName("is_enabled")
        val isEnabled: Boolean,
        @SerializedName("feedback_label")
        val feedback: String,
    )

    /**
     * Chat promotion section. descriptionUsd and isNewUiEnabled are its only nullable fields, so
     * those keys may be missing and read as null.
     */
    data class ChatPromotion(
        @SerializedName("is_enabled")
        val isEnabled: Boolean,
        @SerializedName("title_label")
        val title: String,
        @SerializedName("description_label")
        val description: String,
        @SerializedName("description_label_usd")
        val descriptionUsd: String?,
        @SerializedName("action_button")
        val actionButton: String,
        @SerializedName("cancel_button")
        val cancelButton: String,
        @SerializedName("reward_label_promotion")
        val rewardLabelPromotion: String,
        @SerializedName("success_alert_title")
        val successAlertTitle: String,
        @SerializedName("success_alert_subtitle")
        val successAlertSubtitle: String,
        @SerializedName("payments_count_to_show_after_review")
        val paymentsCountToShowAfterReview: Int,
        @SerializedName("bonus_id")
        val bonusId: String,
        @SerializedName("bonus_value")
        val bonusValue: Float,
        @SerializedName("is_new_ui_enabled")
        val isNewUiEnabled: Boolean?,
    )
}
