package unnamed

/**
 * A quiz page's rows (QuizAnswerAdapter): its question with its picture, then its answers as the
 * page's layout draws them (a grid of two, rows of three pictures, or a column of rows); a tap on
 * an answer gives its text to [onAnswer].
 */
object OnboardingPageMapper {

    fun map(page: ReportEntity, onAnswer: (String) -> Unit): List<FilterItem> =
        listOf<FilterItem>(FilterItem.TitleItem(page.image, page.question)) +
            page.answers.orEmpty().map { answer ->
                when (page.listType) {
                    ReportEntity.QuizListType.Row -> FilterItem.ActionItem(answer.image, answer.text, answer.text, onAnswer)
                    ReportEntity.QuizListType.Column -> FilterItem.ToggleItem(answer.image, answer.text, answer.text, onAnswer)
                    else -> FilterItem.SelectableItem(answer.image, answer.text, answer.text, onAnswer)
                }
            }
}
