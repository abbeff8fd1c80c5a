/*
 * Presenter for the main activity. attachView does launch analytics, sets up ads, sharing,
 * notifications and the router, and registers a purchase-result subscription on StickyEventBus
 * keyed by this presenter. Lifecycle callbacks forward to the injected services. unbindView undoes
 * attachView: it clears the view and billing cache, destroys managers, disposes local
 * subscriptions and removes this presenter's sticky subscriptions. Injected fields must be set
 * before attachView runs.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable

class MainActivityPresenter : ActivityView<TwoActionListener> {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var locationManager: SettingsToggleView

    @Inject
    lateinit var zenDeskService: LifecycleListener

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var launchTracker: ConfigProvider

    @Inject
    lateinit var adManager: ScreenLifecycle

    @Inject
    lateinit var shareDataManager: ShareLauncher

    @Inject
    lateinit var notificationManager: ActivityIntentHandler

    @Inject
    lateinit var dynamicLinkService: IntentResultListener

    @Inject
    lateinit var userConsentService: Refreshable3

    @Inject
    lateinit var darkMenuManager: Reloadable2

    @Inject
    lateinit var googlePayService: ActivityResultListener

    @Inject
    lateinit var subscriptionManager: AnalyticsEventTracker

    @Inject
    lateinit var appsFlyerService: EventTracker

    @Inject
    lateinit var syncDataService: SyncDataCallback

    @Inject
    lateinit var premiumService: ChatTracker

    @Inject
    lateinit var billingManager: RoomStore

    @Inject
    lateinit var paywallService: ItemSource2

    private var view: TwoActionListener? = null
    /**
     * Created anew in each attachView and disposed and nulled in unbindView, so onReady must run
     * after attachView for its subscription to be kept.
     */
    private var disposables: CompositeDisposable? = null

    override fun attachView(view: TwoActionListener, bundle: Bundle?) {
        this.view = view
        view.onPrimary()
        this.view?.onSecondary()
        disposables = CompositeDisposable()

        // Analytics
        // Track launch only when the activity is not recreated
        val isPureCreation = bundle?.getBoolean("activity_recreated") != true
        // A null bundle or a missing flag both give true here, since null != true.
        if (isPureCreation) {
            analyticsService.logEvent(
                attribute = AttributeSource.AppsFlyerId(appsFlyerService.getAppsFlyerId()),
                appsFlyer = true
            )

            // First launches log the first-launch event plus the variance attribute, sent to
            // Firebase and Amplitude only; later launches log the current launch count instead.
            if (launchTracker.isFirstLaunch()) {
                analyticsService.logEvent(event = AppLaunchEvent.FirstLaunchEvent)
                analyticsService.logEvent(
                    attribute = AttributeSource.VarianceType.instance,
                    provider = listOfElements(AnalyticsProvider.Firebase, AnalyticsProvider.Amplitude)
                )
            } else {
                analyticsService.logEvent(event = AppLaunchEvent.LaunchEvent(launchTracker.getLaunchCount()))
            }
        }

        adManager.init()

        // Utils
        shareDataManager.onStopSharing()
        notificationManager.init()
        dynamicLinkService.onResultCancelled()
        zenDeskService.onStop()
        userConsentService.refresh()
        darkMenuManager.reload()

        // Started last, after analytics and service setup, with the same fresh-creation flag.
        router.start(isPureCreation)

        // Listen for purchase results and keep the subscription per subscriber
        val subscription = StickyEventBus.publisher
            .ofType(PurchaseResultEvent::class.java)
            .subscribe(StickyEventBus.ConsumerAdapter(PurchaseResultHandler(this)))
        // getOrPut keeps one CompositeDisposable per presenter, so a repeated attachView adds to
        // it rather than replacing it; unbindView calls removeSticky(this) with this same key.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(subscription)
    }

    override fun onReady() {
        // Subscribes with no handlers; the subscription stays in disposables until unbindView
        // disposes it.
        val subscription = premiumService.sessionState().subscribe()
        disposables?.add(subscription)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request codes 100 and 991 are handled, and any other result is ignored; for 100 the
        // enabled flag is true only on RESULT_OK, so a cancel turns it off.
        if (requestCode == 100) {
            locationManager.setEnabled(resultCode == Activity.RESULT_OK)
        }

        if (requestCode == 991) {
            googlePayService.onActivityResult(resultCode, data)
        }
    }

    override fun onNewIntent(intent: Intent) {
        notificationManager.handleIntent(intent)
        dynamicLinkService.onResult(intent)
    }

    override fun onResume() {
        adManager.onResume()
    }

    override fun onPause() {
        adManager.onPause()
    }

    override fun onJsonReceived(resultJson: JSONObject?) {
        syncDataService.onJsonReceived(resultJson)
    }

    override fun unbindView() {
        view = null

        billingManager.clearCache()
        shareDataManager.destroy()
        notificationManager.destroy()
        disposables?.dispose()
        disposables = null
        StickyEventBus.removeSticky(this)
    }
}
