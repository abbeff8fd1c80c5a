package unnamed

/** The win-back questions page's analytics: opened, and the answer chosen (with its comment). */
sealed class WinbackEvent : AnalyticsEvent() {

    object Opened : WinbackEvent() {
        override val name = "winback_questions_screen_open"
    }

    class AnswerSelected(answer: String, comment: String?) : WinbackEvent(), EventMetadata {
        override val name = "winback_questions_answer"
        override val metadata: Map<String, Any?> = mapOf("answer" to answer, "comment" to comment)
    }
}
