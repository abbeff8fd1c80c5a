package unnamed

/** The win-back questions page's answer, with the comment written to it, for the question numbered questionNumber. */
data class WinbackAnswerRequest(val answer: String, val comment: String?, val questionNumber: Int)
