/*
 * Data for a quiz-question content block: header fields, tags, a list of benefits, and an ordered
 * list of quiz items that pairs info cards with multiple-choice questions.
 */
package genesis.nebula.model.contentblock

class ReadingsQuizQuestionBlockBody(
    val type: String,
    val image: String,
    val title: String,
    val tags: List<Tag>,
    val text: String,
    val benefitTitle: String,
    val benefitItems: List<BenefitItem>,
    val items: List<QuizItem>
) : ContentBlockBody {

    data class BenefitItem(
        val image: String,
        val title: String
    )

    data class Tag(
        val title: String
    )

    /**
     * Because QuizItem is sealed, a `when` over it is exhaustive with just the Info and
     * MultipleChoice cases.
     */
    sealed class QuizItem {

        data class Info(
            val image: String,
            val title: String,
            val subtitle: String
        ) : QuizItem()

        data class MultipleChoice(
            val title: String,
            val options: List<String>
        ) : QuizItem()
    }
}
