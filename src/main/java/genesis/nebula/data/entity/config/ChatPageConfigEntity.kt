/*
 * Models the chat page config read by Gson: texts and icons for the empty view, plus
 * quick-question lists keyed by marital status. The mapper file converts each part separately and
 * copies the status enum by constant name.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ChatPageConfigEntity(
    @SerializedName("empty_view_config")
    val emptyViewState: EmptyViewState,
    @SerializedName("quick_questions")
    val questions: List<QuickQuestionsMarital>
) {

    /**
     * Every field is declared as a non-null String, but Gson can still leave one null when its key
     * is absent, because Gson does not call this constructor.
     */
    class EmptyViewState(
        val title: String,
        @SerializedName("top_icon")
        val topIcon: String,
        @SerializedName("top_text")
        val topText: String,
        @SerializedName("bottom_icon")
        val bottomIcon: String,
        @SerializedName("bottom_text")
        val bottomText: String
    )

    /**
     * Pairs one marital status with its list of question strings. The JSON key marital_status
     * fills status.
     */
    class QuickQuestionsMarital(
        @SerializedName("marital_status")
        val status: MaritalStatusConfig,
        val questions: List<String>,
    ) {
        /**
         * Each constant is copied to ChatPageMaritalStatus by name, so adding or renaming one needs the same
         * constant in ChatPageMaritalStatus.
         */
        enum class MaritalStatusConfig {
            @SerializedName("single")
            Single,

            @SerializedName("in_relationship")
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
            Complicated,

            @SerializedName("none")
            None,
        }
    }
}
