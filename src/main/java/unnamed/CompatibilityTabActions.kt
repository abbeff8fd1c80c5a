package unnamed

/**
 * The compatibility tab's actions and events (see the tab presenter's calls): the user's account
 * linked, its error sheet's retry, a report's long-press menu, and the partners' change that
 * redraws the list.
 */

/** The account is linked: the progress goes and the tab shows what a signed-up user may do. */
class AccountLinkedCallback(private val presenter: CompatibilityTabPresenter) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        presenter.view?.hideLoading()
        presenter.updateAddPartnerText()
        presenter.updateActions()
    }
}

/** The error sheet's try-again: the sheet closes and the reports are fetched again. */
class DialogButtonAction(private val presenter: CompatibilityTabPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.dismiss()
        presenter.interactor.getLatestReport()
    }
}

/** A report's menu, opened where the report stands on screen; onSelect runs for its one entry. */
class PickerAction(val coordinates: IntArray, val item: PartnerItem, val onSelect: () -> Unit)

/** The report menu's entry: the menu closes and the report's removal is offered. */
class PartnerMenuAction(
    private val presenter: CompatibilityTabPresenter,
    private val action: PartnerCardAction.ReportWithReasonAction,
) : () -> Unit {
    override fun invoke() {
        presenter.router.dismiss()
        presenter.router.showRemoveReport(action.reason)
    }
}

/** The partners changed: the tab redraws its list (and opens a report it was waiting for). */
class PartnersChangedEvent

/** The back end the app works against, as the tab's presenter holds it (it reads nothing of it). */
class Environment
