/*
 * Drives a special offer screen. bindView attaches the view and registers the presenter as the
 * interactor's listener. It then restores the product id, entry source, screen model and discount,
 * asks the interactor to build sections and logs an open event. Continue taps, purchases and
 * errors come back through the override methods. Closing posts a sticky event to open the main
 * tabs when the screen model carries a context, and otherwise asks the router to close the offer.
 * Handlers called before bindView see no model, so they fall back to the default entry source and
 * to the router close.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.R

class SpecialOfferPresenter : SpecialOfferPresenterContract<ScreenCallback>, OfferEventListener {

    lateinit var interactor: PaywallContract
    lateinit var analyticsService: AnalyticsService
    lateinit var router: OfferRouter
    lateinit var context: Context
    lateinit var subscriptionManager: PersonalizationFormatter
    lateinit var config: RemoteConfig

    /**
     * The entry source restored from the saved state's "context" key. When it is null, every event
     * uses SpecialOfferSource instead.
     */
    private var entryContext: ScreenSource? = null
    /**
     * The screen arguments read in bindView. Whether their context is set decides how handleClose
     * leaves the screen.
     */
    private var model: PresenterFragment.PresenterFragmentArgs? = null
    var view: ScreenCallback? = null

    /**
     * With a model context, this posts a sticky OpenMainTabsEvent that carries the compatibility
     * tab when isCompatibility is true and null otherwise, and the success flag goes unused.
     * Without a model context, the router closes the offer and receives the flag.
     */
    fun handleClose(success: Boolean) {
        when {
            model?.context != null -> {
                StickyEventBus.postEvent(
                    OpenMainTabsEvent(
                        error = when (model?.context?.isCompatibility) {
                            true -> MainTab.COMPATIBILITY
                            else -> null
                        },
                        isEnabled = true
                    )
                )
            }

            else -> {
                router.closeOffer(success)
            }
        }
    }

    /**
     * Passes the product's price info to the interactor, tagged with the entry source and the
     * special offer variant, and then logs the continue tap.
     */
    override fun showChatMessage(product: ProductOffer) {
        interactor.handleEvent(
            product.priceInfo(),
            OfferAction(
                entry = entryContext ?: ScreenSource.SpecialOfferSource,
                screenType = OfferVariant.SpecialOffer
            )
        )
        analyticsService.logEvent(SubscriptionEvent.SpecialOfferContinueTapEvent())
    }

    /**
     * Refresh leaves the screen as a non-successful close.
     */
    override fun refresh() {
        handleClose(false)
    }

    override fun bindScreen(webPage: WebPage?) {
        // A null page returns early, so the router is not called.
        router.openWebPage(webPage ?: return)
    }

    override fun bindView(view: ScreenCallback, savedInstanceState: Bundle?) {
        this.view = view
        // Registers this presenter as the interactor's listener. unbindView clears the
        // registration.
        interactor.setListener(this)
        this.view?.showContent()

        // The product id is resolved in order: the saved "productId" first, then the first
        // configured special offer product, then a hard-coded default id.
        val productId = savedInstanceState?.getString("productId")
            ?: config.premiumConfig.specialOffer?.products?.getOrNull(0)
            ?: "yearly_49.99_3t_subscription"
        entryContext = savedInstanceState?.let {
            // On API 33 and later this uses the typed getSerializable overload. Older versions use
            // the untyped call with a safe cast, which yields null when the type does not match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                "context",
                ScreenSource::class.java
            )
            else it.getSerializable("context") as? ScreenSource
        }
        // Prefer the parent fragment's arguments, fall back to the saved state
        val arguments = ((view as? Fragment)
            ?.parentFragment as? PresenterFragment)
            ?.arguments
            ?: savedInstanceState
        // When neither the parent's arguments nor the saved state exist, model keeps its previous
        // value.
        if (arguments != null) {
            model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments.getSerializable(
                "model",
                PresenterFragment.PresenterFragmentArgs::class.java
            )
            else arguments.getSerializable("model") as? PresenterFragment.PresenterFragmentArgs
        }

        // Bundle.getFloat returns 0 for a missing key, so zero and negative values become null.
        // For example, 0.0 becomes null and 0.2 stays 0.2. A null saved state also leaves the
        // discount null.
        var discount: Float? = savedInstanceState?.getFloat("discount")
        if (discount != null && !(discount > 0)) discount = null
        // Builds sections for one product id. The mapper receives this presenter as its config and
        // the discount that replaces the trial price.
        interactor.buildSections(
            listOf(productId),
            SpecialOfferStateMapper(
                config = this,
                replaceTrialPriceWithDiscount = discount
            )
        )
        this.view?.showError()
        analyticsService.logEvent(
            SubscriptionEvent.SubscriptionScreenOpenEvent(
                OfferAction(
                    entry = entryContext ?: ScreenSource.SpecialOfferSource,
                    screenType = OfferVariant.SpecialOffer
                )
            )
        )
    }

    override fun onViewShown() {}

    override fun onPurchased(priceInfo: PriceInfo?) {
        // Closes the screen as a success first and then posts the purchase event. The
        // selected-price analytics runs only when priceInfo is non-null.
        handleClose(true)
        EventBus.post(PurchaseCompletedEvent)
        if (priceInfo == null) return
        AnalyticsHelper.logSelected(
            analyticsService,
            OfferAction(
                entry = entryContext ?: ScreenSource.SpecialOfferSource,
                screenType = OfferVariant.SpecialOffer
            ),
            priceInfo,
            false
        )
    }

    override fun unbindView() {
        // After this, calls made through this.view?. do nothing, and the interactor no longer
        // calls back into this presenter.
        view = null
        interactor.setListener(null)
    }

    override fun showError(errorType: ScreenMessage) {
        // Shows a bottom sheet with the error's localized title and description. Its button
        // carries a NavigateBackAction that holds this presenter.
        router.showBottomSheet(
            BottomSheetInfo(
                message = errorType.getDescription(context),
                title = errorType.getTitle(context),
                button = DialogButton(
                    title = context.getString(R.string.common_got_it),
                    action = NavigateBackAction(this)
                )
            )
        )
    }
}
