/*
 * Describes a question onboarding page read from JSON. It holds a PageQuestionConfig with answers,
 * choice mode, list style, type and analytics, plus optional motivation pages attached to the
 * question.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class OnboardingQuestionPageConfigEntity(
    val question: PageQuestionConfig?,
    val motivations: List<OnboardingMotivationPageConfigEntity>?,
) : OnboardingPageConfigEntity() {

    /**
     * Declared outside the constructor. It stays null unless the JSON has a "child" key or other
     * code assigns it.
     */
    var child: List<OnboardingPageConfigEntity>? = null

    /**
     * When the JSON omits isSingleChoice or autoOpenNextPage, Gson leaves them false, so multiple
     * choice and no auto-advance are the fallback.
     */
    class PageQuestionConfig(
        val key: String?,
        val title: String?,
        val subtitle: String?,
        val answers: List<AnswerConfig>?,
        @SerializedName("is_single_choice")
        val isSingleChoice: Boolean,
        @SerializedName("auto_open_next_page")
        val autoOpenNextPage: Boolean,
        val image: String?,
        var analytic: AnalyticEventsConfigEntity?,
        @SerializedName("list_style")
        val listStyle: QuestionListStyleEntity?,
        val type: QuestionTypeEntity?,
    )

    class AnswerConfig(
        val title: String,
        val description: String?,
        val key: String,
        val image: String?,
    )

    /**
     * An unrecognised list_style or type string deserializes to null, not an error.
     */
    enum class QuestionListStyleEntity {
        @SerializedName("grid")
        Grid,

        @SerializedName("list")
        List,

        @SerializedName("list_plain")
        ListPlain
    }

    enum class QuestionTypeEntity {
        @SerializedName("goals")
        Goals,

        @SerializedName("social")
        Social,
    }
}
