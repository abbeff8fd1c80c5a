/*
 * Gson shape of a question onboarding page. PageQuestionConfig carries the texts, the answers, the
 * selection and auto-advance flags, an image, the analytics config, the list style and the
 * question type. The motivation pages that go with the question sit beside it.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal class OnboardingQuestionPageConfigEntity(
    val question: PageQuestionConfig?,
    val motivations: List<OnboardingMotivationPageConfigEntity>?
) : OnboardingPageConfigEntity() {

    /**
     * This is a var initialised to null, unlike the constructor values, so other code can attach
     * child pages after parsing.
     */
    var child: List<OnboardingPageConfigEntity>? = null

    internal class PageQuestionConfig(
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
        val type: QuestionTypeEntity?
    )

    /**
     * The title and key are declared non-null and the description and image nullable. The key
     * identifies the answer, while the title is what is shown.
     */
    internal class AnswerConfig(
        val title: String,
        val description: String?,
        val key: String,
        val image: String?,
    )

    /**
     * A style string that no constant declares parses to a null listStyle.
     */
    internal enum class QuestionListStyleEntity {
        /*
        * config
        * */
        @SerializedName("grid")
        Grid,

        @SerializedName("list")
        List,

        @SerializedName("list_plain")
        ListPlain,
    }

    /**
     * Only "goals" and "social" are recognised; any other value leaves type null.
     */
    internal enum class QuestionTypeEntity {
        /*
        * config
        * */
        @SerializedName("goals")
        Goals,

        @SerializedName("social")
        Social
    }
}
