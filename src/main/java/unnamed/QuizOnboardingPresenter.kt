package unnamed

/** The match quiz host's presenter: back, and the host's start and stop. */
interface QuizOnboardingPresenter<V> : ViewPresenter<V> {
    fun onBackPressed()
    fun onStart()
    fun onStop()
}
