/*
 * Holds chat review dialog settings from JSON, plus a tag tree nested four levels deep: rating,
 * then expert or app, then chat or call, then the initial or next lists.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

/**
 * tags has no SerializedName, so its JSON key is the property name itself, as are the keys of all
 * the nested classes.
 */
class ChatReviewDialogConfigEntity(
    @SerializedName("is_dialog_enabled")
    val isDialogEnabled: Boolean,

    @SerializedName("is_dialog_platform_enabled")
    val isDialogPlatformEnabled: Boolean,

    @SerializedName("max_appearances_per_day")
    val maxAppearancesPerDay: Int,

    @SerializedName("min_payments_to_show_app_feedback")
    val minPaymentsShowAppFeedback: Int,

    @SerializedName("are_tags_hidden_for_high_rate")
    val areTagsHiddenHighRate: Boolean,

    @SerializedName("are_tags_hidden_for_low_rate")
    val areTagsHiddenLowRate: Boolean,

    val tags: RatingTags,
) {
    /**
     * Splits the tags into those for high ratings and those for low ratings.
     */
    class RatingTags(
        val high: RatingCategory,
        val low: RatingCategory,
    )

    class RatingCategory(
        val expert: FeedbackContext,
        val app: FeedbackContext,
    )

    class FeedbackContext(
        val chat: FeedbackSession,
        val call: FeedbackSession,
    )

    /**
     * Either list is null when its key is missing from the JSON.
     */
    class FeedbackSession(
        val initial: List<String>?,
        val next: List<String>?,
    )
}
