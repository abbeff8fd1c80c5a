/*
 * Gson shape of the free-questions widget: an enabled flag and an optional list pairing a marital
 * status with a question text. The list is read from the JSON key questions, and when that key is
 * absent the property is null.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class FreeQuestionsWidgetConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("questions")
    val maritalStatusQuestions: List<MaritalStatusQuestion>?,
) {
    class MaritalStatusQuestion(
        @SerializedName("marital_status")
        val status: Status,
        val question: String,
    ) {

        /**
         * Names must stay equal to the MaritalStatus constants, because the mapper converts with
         * valueOf on the name; renaming one here makes that valueOf throw an
         * IllegalArgumentException.
         */
        enum class Status {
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
