/*
 * Handles choosing a partner's zodiac sign. attachView shows the initial message and empty state,
 * then starts a PaymentGateway purchase request whose results go to ZodiacListUpdater. onItemClick
 * stores the chosen sign. It then requests the compatibility report right away when the interactor
 * is available, and otherwise shows a two-button dialog offering a rewarded action or an offer.
 * While resumed, every ProfileEvent on StickyEventBus repeats the request for the last chosen
 * sign.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.model.remoteconfig.takeRewarded
import genesis.nebula.module.common.model.zodiac.ZodiacHeader
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class ZodiacPartnerPresenter : ZodiacPresenterContract<ZodiacScreenView> {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var router: ZodiacPartnerRouter

    @Inject
    lateinit var interactor: PaymentGateway

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var screenLifecycle: ScreenLifecycle

    private var view: ZodiacScreenView? = null

    /**
     * Starts empty, so clicks do nothing until a list is assigned.
     */
    var items: List<ZodiacHeader> = listOf()
    /**
     * This is the lowercased name of the last clicked sign, and requestZodiacResult reads it.
     */
    private var sign: String? = null

    private var disposables: CompositeDisposable? = null

    override fun attachView(view: ZodiacScreenView, arguments: Bundle?) {
        this.view = view

        view.showMessage(context.getString(2131951740))
        view.hideLoading()
        view.showEmpty()

        // A fresh container is needed because a disposed CompositeDisposable would dispose
        // anything added to it after unbindView.
        disposables = CompositeDisposable()
        val disposable = interactor.requestPurchase(
            ZodiacListUpdater(this, view, arguments),
            ErrorLogger,
        )

        disposables?.add(disposable)
    }

    override fun onItemClick(index: Int?) {
        // A null index or one outside the list returns early; for example, index 12 with 12 items
        // gives null.
        val menuItem = items.getOrNull(index ?: return) ?: return
        val zodiacSign = menuItem.type
        // For example, a name "LEO" is stored as "leo", and requestZodiacResult capitalizes it
        // back to "Leo" for the partner name.
        sign = zodiacSign.name.lowercase()

        if (interactor.isAvailable) {
            requestZodiacResult()
        } else {
            router.showContent(
                ButtonsHolder(
                    listOf<DialogButton>(
                        MenuActionItem(
                            title = context.getString(2131953022),
                            showCount = config.adConfig
                                ?.takeRewarded(InterstitialAdPlacement.COMPATIBILITY)
                                ?.requiredShowCount,
                            textSize = 16f,
                            drawableRes = 2131231595,
                            textColor = 2131100430,
                            action = EnableAction(this),
                        ),
                        TitledAction(
                            context.getString(2131951705).lowercase().capitalize(),
                            CompatibilityOfferOpenAction(this),
                        ),
                    )
                )
            )
        }

        // The choice is logged for every valid click, whichever branch ran.
        analyticsService.logEvent(
            CompatibilityEvent.CompatibilityZodiacScreenChoose(interactor.getStateStream(), zodiacSignOf(zodiacSign.name))
        )
    }

    /**
     * Returns null when no sign has been chosen yet and Unit once a report was requested, so
     * callers can tell the two apart.
     */
    fun requestZodiacResult(): Unit? {
        val requestSign = this.sign ?: return null
        router.showError(
            ReportSubject.GeneralReport(
                reportId = requestSign,
                partnerInfo = ReportSubject.PartnerInfo(
                    gender = Gender.NonBinary,
                    zodiacSign = ZodiacSign2.fromName(requestSign),
                    name = requestSign.capitalize(),
                ),
                compatibilityOption = CompatibilityOption.Zodiac,
            )
        )
        return Unit
    }

    override fun onBackClicked() {
        router.showEmpty()
    }

    override fun onPause() {
        StickyEventBus.removeSticky(this)
    }

    override fun onResume() {
        // Each ProfileEvent repeats the request for the last chosen sign.
        val disposable = StickyEventBus.eventSubject
            .ofType(ProfileEvent::class.java)
            .subscribe { requestZodiacResult() }
        // Subscriptions are kept per owner so that onPause can release them
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun unbindView() {
        // The purchase request ends here, and the next attachView makes a new container.
        disposables?.dispose()
    }
}
