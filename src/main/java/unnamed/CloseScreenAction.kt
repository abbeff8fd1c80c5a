package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * A friend added from the summary: the progress stops and the summary closes with the friend's
 * pages under it, back to the tabs (the presenter's context is the activity).
 */
class CloseScreenAction(
    private val presenter: BirthDataPresenter,
    private val user: EventData
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        presenter.view?.setRefreshing(false)
        FragmentHelperContract.FragmentUtils.popBackStack(presenter.context as? FragmentActivity)
    }
}

/** The pop-up's continue button: the summary's continue runs. */
class ContinueAction(private val presenter: BirthDataPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onDestroy()
    }
}

/** Asks the friend summary to show its leave-or-continue pop-up. */
class LeaveOrContinuePopupEvent
