/*
 * Drives the free-trial sticky button. attachView reads from the bundle whether the button sits on
 * the horoscope or the compatibility screen. showContent then takes that screen's trial button
 * config and either asks the interactor to build its product or opens the paywall, while showItems
 * passes the first product on for billing. A completed purchase is logged, and DefaultHolder2 is
 * posted to StickyEventBus. The subscription that onStart makes, keyed by this presenter, answers
 * that event by closing the router, and onStop and unbindView hand the presenter to removeSticky.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.R

class TrialButtonPresenter : TrialButtonPresenterContract, TrialButtonInteractorOutput {

    /**
     * All four lateinit fields must be injected before attachView, which calls the interactor
     * straight away; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: FeedSource
    lateinit var analyticsService: AnalyticsService
    lateinit var config: RemoteConfig
    lateinit var interactor: ReportsView

    private var view: TrialButtonView? = null
    /**
     * Stays null when there is no bundle or no HoroscopeType under "button_parent". In that case
     * showContent only logs the tap, and showError only closes the router.
     */
    private var buttonParent: HoroscopeType? = null

    override fun attachView(view: TrialButtonView, bundle: Bundle?) {
        this.view = view
        interactor.setListener(this)

        view.clearState()

        buttonParent = bundle?.let {
            // The typed getSerializable exists from Android 13 onward. Older versions use the
            // untyped call, and as? turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "button_parent",
                    HoroscopeType::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("button_parent") as? HoroscopeType
            }
        }
    }

    override fun showItems(products: List<ProductDetails>) {
        // An empty list returns without touching the interactor, and later products in the list
        // are ignored.
        val currentProduct = products.firstOrNull() ?: return
        interactor.bindFilters(currentProduct, ScreenDestination(PaywallSource.FreeTrialButton.value))
    }

    override fun showContent() {
        // For example, a bundle holding COMPATIBILITY selects compatibilityTrialButton, while a
        // null buttonParent, or a config value that is null, yields no button and so no interactor
        // or paywall call.
        val button = when (buttonParent) {
            HoroscopeType.HOROSCOPE -> config.premiumConfig.horoscopeTrialButton
            HoroscopeType.COMPATIBILITY -> config.premiumConfig.compatibilityTrialButton
            else -> null
        }
        if (button != null) {
            if (button.selfBilling) {
                interactor.buildItems(listOf(button.productId))
            } else {
                router.openPaywall(ScreenDestination(PaywallSource.FreeTrialButton.value))
            }
        }

        // Logged on every call, whether or not a button was found.
        analyticsService.logEvent(StickyButtonEvent.StickyFreeTrialTapEvent())
    }

    override fun showItem(item: ProductDetails?) {
        // The router closes before the null check, so a null item still closes the screen but logs
        // nothing and posts no event.
        router.close()
        if (item == null) return

        analyticsService.logPurchase(ScreenDestination(PaywallSource.FreeTrialButton.value), item, false)
        analyticsService.logValueOptimization(item, config.valueOptimizationConfig)

        // Any presenter subscribed in onStart receives this event and closes its router.
        StickyEventBus.postEvent(DefaultHolder2)
    }

    override fun showError(errorType: ScreenMessage) {
        // Returns without showing anything unless the view is a TrialButtonFragment with a
        // non-null context, because both strings are read through a Context.
        val context = (view as? TrialButtonFragment)?.context ?: return
        router.showPopup(
            BottomSheetInfo(
            message = errorType.getMessage(context),
            title = errorType.getTitle(context),
            button = DialogButton(
                title = context.getString(R.string.I18n_generalClose),
                action = RouterCloseAction3(this)
            ),
        ))
    }

    override fun showError() {
        // For each host screen it passes the button's sticky flag to the interactor (setLoading
        // for horoscope, setEnabled for compatibility) and logs a close tap with the matching
        // report type; a missing button skips both steps.
        when (buttonParent) {
            HoroscopeType.HOROSCOPE -> {
                val button = config.premiumConfig.horoscopeTrialButton
                if (button != null) {
                    interactor.setLoading(button.sticky)
                    analyticsService.logEvent(StickyButtonEvent.StickyCloseTapEvent(ReportType.Horoscope))
                }
            }

            HoroscopeType.COMPATIBILITY -> {
                val button = config.premiumConfig.compatibilityTrialButton
                if (button != null) {
                    interactor.setEnabled(button.sticky)
                    analyticsService.logEvent(StickyButtonEvent.StickyCloseTapEvent(ReportType.Compatibility))
                }
            }

            else -> Unit
        }
        // Runs in every branch, including when buttonParent is null.
        router.close()
    }

    override fun showEmpty() = Unit

    override fun unbindView() {
        view = null
        interactor.setListener(null)
        // Passes this presenter to removeSticky; onStart stores its subscriptions under this same
        // key.
        StickyEventBus.removeSticky(this)
    }

    override fun onStart() {
        // Each onStart adds one more subscription to the same container, so if onStart runs twice
        // without onStop in between, a single DefaultHolder2 closes the router twice.
        val disposable = StickyEventBus.eventSubject.ofType(DefaultHolder2::class.java)
            .subscribe {
                router.close()
            }
        // One subscription container per owner, created on first use
        val subscriptions = StickyEventBus.stickyEvents
        var composite = subscriptions[this]
        if (composite == null) {
            composite = CompositeDisposable()
            subscriptions[this] = composite
        }
        composite.add(disposable)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }
}
