package unnamed

/** A quiz page is answered: the quiz's host (QuizPresenter) shows the next page, or its loader after the last. */
object QuizEvent
