/*
 * Drives a language-picker list. On bind it maps every Language, gives each a
 * CountryCodeSelectionHandler and marks the one matching the interactor's current code as checked.
 * It then shows the items and logs the screen-open event, and unbind drops the view. interactor
 * and analytic must be set before bindView.
 */
package unnamed

import android.os.Bundle

class LocalizationDialogPresenter : MenuContract<FeedItemsView> {

    lateinit var interactor: TextField

    lateinit var analytic: AnalyticsService

    var view: FeedItemsView? = null
    var items: List<Language> = emptyList()

    override fun bindView(view: FeedItemsView, savedInstanceState: Bundle?) {
        val nonNullView = view as FeedItemsView
        this.view = nonNullView

        nonNullView.clear()

        val currentCountryCode = interactor.text
        val currentItem = Language.findByCountryCode(currentCountryCode)
        items = Language.values().map { item ->
            item.apply {
                action = CountryCodeSelectionHandler(this@LocalizationDialogPresenter)
                // Only an entry equal to currentItem is checked; none is checked when currentItem
                // matches no entry.
                isChecked = item == currentItem
            }
        }
        nonNullView.showItems(items)

        analytic.logEvent(NebulatalkEvent.LocalizationScreenOpen)
    }

    override fun unbindView() {
        view = null
    }
}
