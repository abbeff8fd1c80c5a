package unnamed

/** Where the match quiz's welcome leads: on to the quiz's pages, or closed. */
interface AstrologerQuizRouter {
    fun navigateNext()
    fun close()
}
