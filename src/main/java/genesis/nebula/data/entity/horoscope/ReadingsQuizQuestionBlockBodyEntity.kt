/*
 * Models a quiz-question content block read from JSON: header image, title, tags and text, a
 * titled benefits list, and quiz items. The snake_case keys benefit_title and benefit_items bind
 * through @SerializedName.
 */
package genesis.nebula.data.entity.horoscope

import com.google.gson.annotations.SerializedName

data class ReadingsQuizQuestionBlockBodyEntity(
    val type: String,
    val image: String,
    val title: String,
    val tags: List<Tag>,
    val text: String,
    @SerializedName("benefit_title") val benefitTitle: String,
    @SerializedName("benefit_items") val benefitItems: List<BenefitItem>,
    val items: List<QuizItem>,
) : ContentBlockBodyEntity {

    data class Tag(
        val title: String,
    )

    data class BenefitItem(
        val image: String,
        val title: String,
    )

    /**
     * Info carries no data; MultipleChoice holds a question title and its option strings.
     */
    sealed class QuizItem {

        data object Info : QuizItem()

        data class MultipleChoice(
            val title: String,
            val options: List<String>,
        ) : QuizItem()
    }
}
