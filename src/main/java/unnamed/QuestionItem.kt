package unnamed

/** A row of the free questions list (FreeQuestionsFragment). */
interface QuestionItem

/** A free question's row: its text, what it asks, and what a tap on it does. */
class FreeQuestionItem(val title: String, val description: String, val action: (FreeQuestionClick) -> Unit) : QuestionItem

/** A tap on a free question: the question's text. */
class FreeQuestionClick(val text: String)

/** The free question picked, posted for the chat with the astrologer to send. */
class FreeQuestionSelectedEvent(val text: String)

/** The free questions presenter's analytics settings; it reads none of them. */
interface AnalyticsSettings
