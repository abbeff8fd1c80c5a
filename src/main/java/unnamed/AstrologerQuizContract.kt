package unnamed

/** The match quiz welcome's presenter: Start goes on to the quiz, Skip (and Back) leaves it. */
interface AstrologerQuizContract : ViewPresenter<LoadingListener> {
    fun onStartClick()
    fun onSkipClick()
    /** The system Back: a skip where remote config allows it. */
    fun onSystemBack()
}
