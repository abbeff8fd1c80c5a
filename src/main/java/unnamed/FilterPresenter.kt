/*
 * Runs an astrologer filter screen. bindView prepares the view, requests filter options through
 * FilterOptionsMapper and logs the open event. showLoading turns the filters list into a
 * FilterState, passes its entity map to the interactor and closes through the router, while
 * onBackPressed closes without applying anything. disposable keeps the latest options request. The
 * lateinit fields must be set before bindView.
 */
package unnamed

import android.content.Context
import android.os.Bundle

class FilterPresenter : LoadableView4 {
    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService
    lateinit var navigation: RemoteConfig
    lateinit var router: ScreenView11
    lateinit var interactor: PaymentResultSource
    var view: ItemsView3? = null
    var filters: List<SearchState>? = null
    var disposable: Subscription2? = null

    override fun bindView(view: ItemsView3, bundle: Bundle?) {
        this.view = view

        // Calls the view's hooks in this order, then clears the flag with setFlag(false) before
        // the options request starts; showError later sets it back to true.
        view.onCreate()
        view.onDestroy()
        view.refresh()
        view.setFlag(false)

        // Passes the presenter and the interactor's current state to FilterOptionsMapper, and
        // keeps the returned subscription in disposable.
        disposable = interactor.createRequest(FilterOptionsMapper(this, interactor.getState()))

        analyticsService.logEvent(AstrologerChatEvent.ChatAstrologersFilterOpen)
    }

    override fun onBackPressed() {
        router.refresh()

        // Back posts both sticky events after the router refresh, and it neither applies a filter
        // nor logs one.
        StickyEventBus.postEvent(FilterClosedEvent)
        StickyEventBus.postEvent(HandlebarHtmlTextFormatter)
    }

    override fun showLoading() {
        val filters = filters
        var specializationsIds: List<String> = emptyList()
        var focusesIds: List<String> = emptyList()
        var languagesIds: List<String> = emptyList()
        var nickSearch: String? = null
        // Experience defaults to the range 0 to 26, and a range equal to these defaults counts as
        // no experience filter.
        var expFrom = 0
        var expTo = 26
        val filter = if (filters == null) {
            null
        } else {
            filters.forEach { searchState ->
                when (searchState) {
                    is SearchState.SearchResults -> {
                        // The first result's type decides which id list this SearchResults fills,
                        // and only selected items add their ids. An empty result list or an
                        // unmatched type changes nothing, and a later state of the same type
                        // overwrites an earlier one.
                        when ((searchState.results.firstOrNull() as? SearchFilterItem)?.type) {
                            SearchFilterItem.ItemType.Specialization -> specializationsIds =
                                searchState.results.filter { it.isSelected }.map { it.id }
                            SearchFilterItem.ItemType.Focus -> focusesIds =
                                searchState.results.filter { it.isSelected }.map { it.id }
                            SearchFilterItem.ItemType.Language -> languagesIds =
                                searchState.results.filter { it.isSelected }.map { it.id }
                            else -> {
                            }
                        }
                    }
                    is SearchState.SearchInput -> nickSearch = searchState.query
                    is SearchState.SearchRange -> {
                        // Each bound takes selectedValue from the element matching MIN or MAX, and
                        // falls back to its default when no element matches.
                        expFrom = (searchState.range.firstOrNull { it == ExperienceFilter.MIN } as? ExperienceFilter)
                            ?.selectedValue ?: 0
                        expTo = (searchState.range.firstOrNull { it == ExperienceFilter.MAX } as? ExperienceFilter)
                            ?.selectedValue ?: 26
                    }
                    else -> {
                    }
                }
            }
            when {
                // For example, only language "en" selected with experience 0 to 26 gives
                // FilterState([], [], 0, 26, ["en"], null). With every choice cleared the result
                // is null, the same as when the filters list is null.
                specializationsIds.isEmpty()
                        && focusesIds.isEmpty()
                        && languagesIds.isEmpty()
                        && nickSearch == null
                        && expFrom == 0
                        && expTo == 26 -> null
                else -> FilterState(specializationsIds, focusesIds, expFrom, expTo, languagesIds, nickSearch)
            }
        }

        // When no filter exists, the interactor receives null and no apply event is logged.
        interactor.setListener(filter?.entityMap())

        filter?.let {
            analyticsService.logEvent(AstrologerChatEvent.ChatAstrologersFilterApply(it))
        }

        router.refresh()
    }

    /**
     * Retries loading the options with a null state instead of the interactor's state, and stores
     * the new subscription in disposable.
     */
    override fun showError() {
        disposable = interactor.createRequest(FilterOptionsMapper(this, null))
        view?.setFlag(true)
    }
}
