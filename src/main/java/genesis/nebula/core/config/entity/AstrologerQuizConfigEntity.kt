/*
 * Holds the astrologer quiz configuration as Gson reads it from JSON: top-level switches and
 * counts, loader steps with timings, question pages with answers, and an optional welcome screen.
 * The nested classes and enums mirror the JSON shape. SerializedName links snake_case keys and
 * string values to Kotlin names. The map extensions turn this tree into the app's quiz config
 * types by copying fields and matching enum constant names.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields stay null when their key is missing from the JSON. Loader and pages are declared
 * non-null and are iterated directly when mapped.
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
    class WelcomeScreen(
        @SerializedName("check_connection")
        val needCheckConnection: Boolean?,
        val title: String?,
        val subtitle: String?
    )

    class LoaderOption(
        val title: String,
        val timing: TimingOption,
    )

    /**
     * These fields have no SerializedName, so Gson reads them from keys spelled exactly like the
     * Kotlin names, and renaming one changes the JSON key.
     */
    class TimingOption(
        val duration: Long,
        val progress: Int,
        val delay: Long
    )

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
        val answers: List<Answer>?
    ) {
        /**
         * Gson matches the JSON string against each constant's SerializedName, and a string with
         * no match leaves the field null. Page.map then looks up the PageTypeConfig constant with
         * the same Kotlin name.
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
            Picture
        }

        enum class ListType {
            @SerializedName("column")
            Column,

            @SerializedName("row")
            Row,

            @SerializedName("grid")
            Grid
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

    /**
     * Mapped to PlaceConfig by constant name, so any value added here needs a matching PlaceConfig
     * constant, or valueOf throws.
     */
    enum class Place {
        @SerializedName("before_first_category")
        BeforeFirstCategory,

        @SerializedName("after_first_category")
        AfterFirstCategory,

        @SerializedName("none")
        None
    }

    enum class ProgressType {
        @SerializedName("text")
        Text,

        @SerializedName("horizontal")
        HorizontalBar
    }

    enum class MaritalStatusCategory {
        @SerializedName("single")
        Single,

        @SerializedName("non-single")
        NonSingle
    }

    /**
     * JSON values here are single lowercase words with no separator, such as inrelationship,
     * unlike the hyphenated non-single in MaritalStatusCategory.
     */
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
}
