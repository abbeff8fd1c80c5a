/*
 * Presenter that, in bindView, shows the view's empty and loading states, starts loading offers
 * for BalanceOfferSkus.ids, restores the BalanceContext from saved state and logs a screen-open
 * event built from it. showLoading launches a purchase for the selected offer, and hideLoading
 * notifies the selection listener and refreshes the router. Both read state that is assigned in
 * bindView, so bindView must run first.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import unnamed.OfferSource.BalancePage.BalanceContext
import unnamed.ScreenController.Tab

class BalancePagePresenter : LoadableView<ChatBalanceWebScreenView> {
    private var view: ChatBalanceWebScreenView? = null
    lateinit var interactor: BalancePageInteractor
    lateinit var router: BalancePageRouterContract
    lateinit var chatSpecialOfferLaunchService: SelectionListener
    lateinit var config: RemoteConfig
    lateinit var analyticsService: AnalyticsService

    var offers: List<BalanceOffer> = emptyList()
    lateinit var addContext: BalanceContext
    lateinit var screenOpenParams: SessionParams

    override fun hideLoading() {
        // The flag passed is true only when the screen was opened in the AstrologersList context.
        chatSpecialOfferLaunchService.onSelectionChanged(Tab.Balance, addContext == BalanceContext.AstrologersList)
        router.refresh()
    }

    override fun showLoading() {
        // Returns without launching when the presenter is unbound, when the view is not a
        // Fragment, or when no offer is selected; find takes the first selected offer.
        val view = view as? Fragment ?: return
        val offer = offers.find { it.isSelected } ?: return
        val launchData = PurchaseScreenListener.PurchaseScreenParams(
            offer.details,
            offer.usdPrice,
            offer.bonusId,
            view,
            false,
            screenOpenParams,
            { router.refresh() }
        )
        interactor.onResult(launchData)
    }

    override fun bindView(view: ChatBalanceWebScreenView, savedInstanceState: Bundle?) {
        val balanceView = view
        this.view = balanceView
        balanceView.showEmptyState()
        this.view?.showLoading()
        interactor.load(BalanceOfferSkus.ids, BalanceOffersConsumer(this, balanceView))

        // A missing bundle, a missing key or a value of another type all fall back to
        // UnableStartChat.
        val balanceContext: BalanceContext = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("balancePageAddContext", BalanceContext::class.java) as? BalanceContext
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("balancePageAddContext") as? BalanceContext
            }
        } ?: BalanceContext.UnableStartChat
        addContext = balanceContext

        val source = OfferSource.BalancePage(balanceContext)
        val purchaseScreen = config.chatPurchaseConfig.chatBalance.mapToPurchaseScreen()
        screenOpenParams = SessionParams(source, purchaseScreen, ScreenKey.BalanceWebToApp)

        savedInstanceState?.getBoolean("fromChat")
        analyticsService.logEvent(ScreenOpenEvent(screenOpenParams))
    }

    override fun unbindView() {
        view = null
    }
}
