/*
 * Holds review dialog settings that Gson parses from config JSON, with rating tags nested by
 * rating band, then subject, then session type.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

internal class ChatReviewDialogConfigEntity(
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

    @SerializedName("tags")
    val tags: RatingTags,
) {

    /**
     * Holds the tag sets for high and low ratings, which the are_tags_hidden flags refer to.
     */
    internal class RatingTags(
        val high: RatingCategory,

        val low: RatingCategory,
    )

    internal class RatingCategory(
        val expert: FeedbackContext,

        val app: FeedbackContext,
    )

    internal class FeedbackContext(
        val chat: FeedbackSession,

        val call: FeedbackSession
    )

    /**
     * The nested classes have no SerializedName, so their JSON keys must equal the property names;
     * either tag list may be null.
     */
    internal class FeedbackSession(
        val initial: List<String>?,

        val next: List<String>?
    )
}
