package unnamed

/**
 * The match quiz's loader's end (QuizLoaderConfig.onFinish): posts the presenter's
 * MatchQuizPresenter.Instance on the app's bus, whose subscriber shows the matches' button.
 */
class ClearNotificationsAction(private val presenter: MatchQuizPresenter) : () -> Unit {
    override fun invoke() {
        EventBus.post(MatchQuizPresenter.Instance)
    }
}
