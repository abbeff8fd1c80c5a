package unnamed

/** A friend added from the summary: the progress stops and the summary closes. */
class CloseScreenAction(
    private val presenter: BirthDataPresenter,
    private val user: EventData
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        presenter.view?.setRefreshing(false)
        presenter.router.onBackPressed()
    }
}

/** The pop-up's continue button: the summary's continue runs. */
class ContinueAction(private val presenter: BirthDataPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onDestroy()
    }
}

/** Asks the friend summary to show its leave-or-continue pop-up. */
class ScreenEvent2
