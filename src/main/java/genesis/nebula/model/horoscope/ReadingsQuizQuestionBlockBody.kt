/*
 * Describes one quiz question block by its heading data, its tag and benefit lists, and its
 * question items. BenefitItem and Tag are data classes, so two of them with equal fields compare
 * equal.
 */
package genesis.nebula.model.horoscope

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
     * An item is either the Info singleton, which carries no data, or a MultipleChoice holding a
     * title and its options.
     */
    sealed class QuizItem {

        data object Info : QuizItem()

        data class MultipleChoice(
            val title: String,
            val options: List<String>
        ) : QuizItem()
    }
}
