/*
 * Connects a chat sales screen to product loading, purchases, navigation and analytics. bindView
 * casts and stores the view, fills it with the title and action text from the chat premium config,
 * and requests the configured products. It then builds the screen-open parameters and logs them.
 * Product selection reuses those parameters. unbindView clears the view reference.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import genesis.nebula.module.common.model.WebPage

class ChatPremiumPresenter : ValueListener<Any> {

    lateinit var interactor: DataSource

    internal lateinit var router: NavigationListener

    lateinit var analyticsService: AnalyticsService

    lateinit var configProvider: RemoteConfig

    var view: ChatSalesScreenView? = null
    private lateinit var screenOpenParams: SessionParams

    /**
     * Call this only after bindView, because screenOpenParams is lateinit and is assigned only
     * there. It returns silently when the view is not a Fragment. The completion callback goes
     * through the nullable view, so it does nothing after unbindView.
     */
    override fun onProductSelected(offer: BoundedValue) {
        val fragment = view as? Fragment ?: return
        val params = PurchaseScreenListener.PurchaseScreenParams(
            offer.priceInfo(),
            offer.scale,
            offer.label,
            fragment,
            false,
            screenOpenParams
        ) {
            view?.onConfirm()
        }
        interactor.onSelected(params)
    }

    override fun clear() {
        router.onDismiss()
    }

    override fun addItem(webPage: WebPage) {
        router.showError(webPage)
    }

    override fun bindView(view: Any, bundle: Bundle?) {
        // Throws ClassCastException when the view is not a ChatSalesScreenView.
        val viewCallbacks = view as ChatSalesScreenView
        this.view = viewCallbacks
        viewCallbacks.initView()
        this.view?.onRetry()
        this.view?.onEmailEntered(configProvider.chatPremiumConfig.title)
        this.view?.onPhoneEntered(configProvider.chatPremiumConfig.actionText)
        this.view?.onCancel()
        // Requests products by the ids listed in the chat premium config, with a
        // PremiumProductsFetcher that receives this presenter.
        interactor.load(configProvider.chatPremiumConfig.products.map {
            it.id
        }, PremiumProductsFetcher(this))

        val offerSource = OfferSource.AfterOnboarding(AddContextSource.AfterOnboarding.OnboardingContext.Anonymous)
        val purchaseSource: PurchaseSource = configProvider.chatPurchaseConfig.chatPremium.mapToPurchaseScreen()
        val screenKey = ScreenKey.SaleScreen
        screenOpenParams = SessionParams(offerSource, purchaseSource, screenKey)
        analyticsService.logScreenOpen(screenOpenParams)
    }

    override fun unbindView() {
        view = null
    }
}
