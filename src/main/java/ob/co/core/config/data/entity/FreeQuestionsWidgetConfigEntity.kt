/*
 * Free-questions widget config from JSON: an enabled flag and an optional list of questions, each
 * tied to a marital status, read from the questions key.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal class FreeQuestionsWidgetConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("questions")
    val maritalStatusQuestions: List<MaritalStatusQuestion>?,
) {

    /**
     * Pairs a question text with a marital status, read from the JSON keys marital_status and
     * question.
     */
    internal class MaritalStatusQuestion(
        @SerializedName("marital_status")
        val status: Status,
        val question: String,
    ) {
        /**
         * These constant names must match the domain MaritalStatus names, because the mapper
         * converts each status by name with valueOf.
         */
        internal enum class Status {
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
