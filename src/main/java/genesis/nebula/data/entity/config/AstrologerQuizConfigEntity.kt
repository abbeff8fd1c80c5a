/*
 * Gson-deserialized quiz configuration: skip and display limits, quiz placement, loader steps,
 * question pages and an optional welcome screen. The quiz mappers convert each nested enum to its
 * domain enum by constant name, so these constant names must match the domain ones.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

/**
 * Most scalars are nullable, so a missing JSON key stays null instead of taking a default. Only
 * loader and pages are declared non-null, and the mapper maps them element by element.
 */
class AstrologerQuizConfigEntity(
    @SerializedName("enable_skip")
    val enableSkip: Boolean?,
    @SerializedName("enable_skip_count")
    val enableSkipCount: Int?,
    @SerializedName("max_show_quiz_count")
    val maxShowQuizCount: Int?,
    @SerializedName("enable_system_skip")
    val enableSystemSkip: Boolean?,
    @SerializedName("progress_type")
    val progressType: ProgressType?,
    @SerializedName("quiz_place")
    val place: Place?,
    val loader: List<LoaderOption>,
    val pages: List<Page>,
    @SerializedName("welcome_screen")
    val welcomeScreen: WelcomeScreen?,
    @SerializedName("quiz_duration")
    val duration: Int?,
    @SerializedName("is_new_loader")
    val isNewLoader: Boolean?,
    @SerializedName("is_chat_after_quiz")
    val isChatAfterQuiz: Boolean?,
) {

    /**
     * Gson turns an unrecognized quiz_place string into null, which the mapper passes on as a null
     * quizPlace.
     */
    enum class Place {
        @SerializedName("before_first_category")
        BeforeFirstCategory,

        @SerializedName("after_first_category")
        AfterFirstCategory,

        @SerializedName("none")
        None,
    }

    /**
     * The lookup uses constant names, not JSON strings: "horizontal" arrives as HorizontalBar and
     * is mapped to QuizProgressType.HorizontalBar.
     */
    enum class ProgressType {
        @SerializedName("text")
        Text,

        @SerializedName("horizontal")
        HorizontalBar,
    }

    /**
     * A null answers list stays null after mapping rather than becoming an empty list.
     */
    class Page(
        val type: Type?,
        val question: String?,
        val description: String?,
        @SerializedName("list_type")
        val listType: ListType?,
        @SerializedName("analytic_event")
        val analyticEvent: String?,
        val image: String?,
        val percent: Int?,
        val answers: List<Answer>?,
    ) {

        /**
         * Mapped to QuizPageType by name, so any constant added here needs the same name there.
         */
        enum class Type {
            @SerializedName("feeling_today")
            FeelingToday,

            @SerializedName("speak_about")
            SpeakAbout,

            @SerializedName("advisor_type")
            AdvisorType,

            @SerializedName("advice_type")
            AdviceType,

            @SerializedName("picture")
            Picture,
        }

        enum class ListType {
            @SerializedName("column")
            Column,

            @SerializedName("row")
            Row,

            @SerializedName("grid")
            Grid,
        }

        class Answer(
            val text: String,
            val image: String?,
        )

        class CategoriesAnswer(
            val category: MaritalStatusCategory,
            val answers: List<Answer>
        )
    }

    enum class MaritalStatus {
        @SerializedName("single")
        Single,

        @SerializedName("inrelationship")
        InRelationship,

        @SerializedName("cohabitants")
        Cohabitants,

        @SerializedName("married")
        Married,

        @SerializedName("separated")
        Separated,

        @SerializedName("divorced")
        Divorced,

        @SerializedName("engaged")
        Engaged,

        @SerializedName("widowed")
        Widowed,

        @SerializedName("complicated")
        Complicated
    }

    enum class MaritalStatusCategory {
        @SerializedName("single")
        Single,

        @SerializedName("non-single")
        NonSingle
    }

    /**
     * The mapper reads timing without a null check, so every loader option needs one.
     */
    class LoaderOption(
        val title: String,
        val timing: TimingOption,
    )

    /**
     * The mapper copies these values into QuizTimingOption unchanged, with no unit conversion.
     */
    class TimingOption(
        val duration: Long,
        val progress: Int,
        val delay: Long,
    )

    class WelcomeScreen(
        @SerializedName("check_connection")
        val needCheckConnection: Boolean?,
        val title: String?,
        val subtitle: String?,
    )
}
