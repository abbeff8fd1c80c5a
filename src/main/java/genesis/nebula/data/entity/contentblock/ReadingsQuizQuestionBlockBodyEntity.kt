/*
 * Holds the parsed body of a quiz-question content block: header text and image, tags, a titled
 * list of benefits, and quiz items that are either informational cards or multiple-choice
 * questions.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

data class ReadingsQuizQuestionBlockBodyEntity(
    val type: String,
    val image: String,
    val title: String,
    val tags: List<Tag>,
    val text: String,
    @SerializedName("benefit_title")
    val benefitTitle: String,
    @SerializedName("benefit_items")
    val benefitItems: List<BenefitItem>,
    val items: List<QuizItem>,
) : ContentBlockBodyEntity {

    data class BenefitItem(
        val image: String,
        val title: String,
    )

    /**
     * Nothing here tells Gson which subclass a JSON item becomes; the sealed hierarchy only limits
     * items to these two shapes.
     */
    sealed class QuizItem {

        data class Info(
            val image: String,
            val title: String,
            val subtitle: String,
        ) : QuizItem()

        data class MultipleChoice(
            val title: String,
            val options: List<String>,
        ) : QuizItem()
    }

    data class Tag(
        val title: String,
    )
}
