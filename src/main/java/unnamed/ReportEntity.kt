package unnamed

import java.io.Serializable

/**
 * A page of the astrologers' match quiz, made from the remote config's page (astrologers_quiz_config
 * pages): the host (QuizPresenter) walks them, its router shows each in a page screen that reads it
 * from the arguments ("onboarding_page").
 */
class ReportEntity(
    val type: PageType?,
    val question: String?,
    val listType: QuizListType?,
    val image: String?,
    val percent: Int?,
    val answers: List<QuizAnswer>?,
    val analyticEvent: String?,
) : Serializable {

    enum class PageType { FeelingToday, SpeakAbout, AdvisorType, AdviceType, Picture }

    /** How the answers are laid out: a column, rows of three, or a grid of two. */
    enum class QuizListType { Column, Row, Grid }

    class QuizAnswer(val text: String, val image: String?) : Serializable
}
