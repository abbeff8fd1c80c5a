/*
 * On an open-main-tabs event, opens a tab built from the event's skip, paywall and offer values,
 * then calls the balance service's getItems and keeps the returned disposable.
 */
package unnamed

class PurchaseResultHandler2(private val presenter: MainActivityPresenter) : Function1<OpenMainTabsEvent, Unit> {
    override operator fun invoke(event: OpenMainTabsEvent) {
        presenter.router
            .openTab(
                BottomNavigationFragment.TabState(
                    event.isSkipVisible,
                    event.isPaywallOpened,
                    event.topOffer
                )
            )
        val disposable = presenter.trackBalanceService.getItems()
        // When disposables is null, the disposable is not added anywhere.
        presenter.disposables
            ?.add(disposable)
    }

}
