/*
 * Describes one reading as Gson reads it from config JSON: top-level texts and images, a list of
 * days that each hold sections, and optional archetype, goal and goal phrase lists. Properties
 * without SerializedName use their own name as the JSON key, such as gifUrl and days.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ReadingConfigEntity(
    val type: String?,
    val image: String?,
    val gifUrl: String?,
    @SerializedName("journey_title")
    val journeyTitle: String?,
    @SerializedName("improve_journey_title")
    val improveJourneyTitle: String?,
    val subtitle: String?,
    @SerializedName("advisor_action_text")
    val advisorActionText: String?,
    val days: List<Day>,
    val archetypes: List<Data>?,
    val goals: List<Data>?,
    @SerializedName("goal_phrases")
    val goalPhrases: List<Data>?,
    @SerializedName("onboarding_image_list")
    val onboardingImageList: List<String>?,
    @SerializedName("onboarding_summary_subtitle")
    val onboardingSummarySubtitle: String?,
) {

    class Data(
        val key: String,
        val title: String,
        @SerializedName("is_default")
        val isDefault: Boolean
    )

    /**
     * unlockAfterDays is a Float, so the JSON may give fractional values such as 0.5.
     */
    class Day(
        val title: String?,
        val image: String?,
        @SerializedName("unlock_after_days")
        val unlockAfterDays: Float,
        @SerializedName("is_fake")
        val isFake: Boolean,
        val sections: List<Section>,
    ) {
        class Section(
            val title: String?,
            @SerializedName("show_question")
            val showQuestion: Boolean,
            val keys: List<String>,
            val type: Type?,
            val tags: List<Tag>?
        ) {
            /**
             * Gson matches each constant by its SerializedName, so "video" reads as Video. A
             * string that matches no constant reads as null.
             */
            enum class Type {
                @SerializedName("article")
                Article,

                @SerializedName("stories")
                Stories,

                @SerializedName("video")
                Video,
            }

            class Tag(
                val title: String,
                val image: String?,
            )
        }
    }
}
