/*
 * Handles a picked country code: it logs the change, stores the code, moves the check mark in the
 * list and posts the code on the sticky bus.
 */
package unnamed

import unnamed.NebulatalkEvent.LocalizationLanguageChange

class CountryCodeSelectionHandler(val presenter: LocalizationDialogPresenter) : (String) -> Unit {

    override fun invoke(key: String) {
        val lastCode = presenter.interactor.text
        // Picking the current code again does nothing, so no event is logged or posted.
        if (lastCode != key) {
            presenter.analytic.logEvent(LocalizationLanguageChange(lastCode, key))
            presenter.interactor.text = key
            // unselect last select
            val uncheckIndex = presenter.items.indexOfFirst { it.isChecked }
            presenter.items.forEach { it.isChecked = it.countryCode == key }
            val checkIndex = presenter.items.indexOfFirst { it.isChecked }
            presenter.view?.updateItem(uncheckIndex, CheckedPayload(false))
            presenter.view?.updateItem(checkIndex, CheckedPayload(true))
            // post the new country code
            StickyEventBus.postRelayEvent(CountryCode(key))
        }
    }
}
