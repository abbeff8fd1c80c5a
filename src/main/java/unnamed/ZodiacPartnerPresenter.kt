package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.model.remoteconfig.takeRewarded
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps the sign last chosen from items so that the enable action or a later ProfileEvent can
 * request its result.
 */
class ZodiacPartnerPresenter : ZodiacPresenterContract {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var router: Router2

    @Inject
    lateinit var interactor: ZodiacPartnerInteractor

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var screenLifecycle: ScreenLifecycle

    private var view: ZodiacPartnerView? = null

    private var items: List<ZodiacSignItem> = listOf()
    private var sign: String? = null

    private var disposables: CompositeDisposable? = null

    override fun attachView(view: ZodiacPartnerView, arguments: Bundle?) {
        this.view = view

        // Initial view state, set before the purchase request below is started.
        view.showMessage(context.getString(2131951740))
        view.hideLoading()
        view.showEmpty()

        // A new container on each attach; dispose releases the request started here.
        disposables = CompositeDisposable()
        val disposable = interactor.requestPurchase(
            ZodiacListUpdater(this, view, arguments),
            ZodiacErrorHandler,
        )

        disposables?.add(disposable)
    }

    override fun onItemClick(index: Int?) {
        // A null index or one outside items is ignored: no sign is stored and no event is sent.
        val menuItem = items.getOrNull(index ?: return) ?: return
        val zodiacSign = menuItem.type
        // Stored lowercase, e.g. a sign named ARIES becomes "aries" as the report id and "Aries"
        // as the partner name.
        sign = zodiacSign.name.lowercase()

        if (interactor.isAvailable()) {
            requestZodiacResult()
        } else {
            router.showContent(
                ButtonsScreenModel.Content(
                    listOf(
                        ActionButtonItem(
                            text = context.getString(2131953022),
                            adRequiredShows = config.adConfig
                                ?.takeRewarded(RewardedPlacement.COMPATIBILITY)
                                ?.requiredShowCount,
                            textSize = 16f,
                            smallIconRes = 2131231595,
                            smallIconColor = 2131100430,
                            action = EnableAction(this),
                        ),
                        TextButtonItem(
                            context.getString(2131951705).lowercase().capitalize(),
                            RefreshAction(this),
                        ),
                    )
                )
            )
        }

        // Sent on every valid click, whether the result opens directly or the buttons screen is
        // shown.
        analyticsService.logEvent(
            CompatibilityEvent.CompatibilityZodiacScreenChoose(
                interactorState = interactor.getState(),
                sign = zodiacSign,
            )
        )
    }

    /**
     * Returns null without navigating while no sign has been chosen, and Unit once a report was
     * requested.
     */
    fun requestZodiacResult(): Unit? {
        val requestSign = this.sign ?: return null
        router.showError(
            ReportSubject.IdReport(
                id = requestSign,
                partnerInfo = ReportSubject.PartnerInfo(
                    gender = Gender.NonBinary,
                    zodiacSign = ZodiacSign.fromName(requestSign),
                    name = requestSign.capitalize(),
                ),
                type = CompatibilityOption.Zodiac,
            )
        )
        return Unit
    }

    override fun onBackPressed() {
        router.showEmpty()
    }

    override fun onPause() {
        StickyEventBus.removeSticky(this)
    }

    /**
     * Each resume adds a subscription under this owner; any ProfileEvent then re-requests the
     * result for the stored sign.
     */
    override fun onResume() {
        val disposable = StickyEventBus.eventSubject
            .ofType(ProfileEvent::class.java)
            .subscribe { requestZodiacResult() }
        // Subscriptions are kept per owner so that onPause can release them
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun dispose() {
        disposables?.dispose()
    }
}
