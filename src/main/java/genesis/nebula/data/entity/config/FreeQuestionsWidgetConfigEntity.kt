/*
 * Reads whether the free-questions widget is on and which question to show for each marital
 * status, then converts both into FreeQuestionsWidgetConfig.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

import unnamed.FreeQuestionsWidgetConfig
import unnamed.MaritalQuestion
import unnamed.MaritalStatus

class FreeQuestionsWidgetConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("questions") val maritalStatusQuestions: List<MaritalStatusQuestion>?,
) {
    class MaritalStatusQuestion(
        @SerializedName("marital_status") val status: Status,
        val question: String,
    ) {
        @Suppress("EnumEntryName")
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
            None
        }
    }
}

fun FreeQuestionsWidgetConfigEntity.map(): FreeQuestionsWidgetConfig {
    return FreeQuestionsWidgetConfig(
        maritalStatusQuestions = maritalStatusQuestions?.map { question ->
            MaritalQuestion(
                status = MaritalStatus.valueOf(question.status.name),
                question = question.question
            )
        },
        isEnabled = isEnabled,
    )
}
