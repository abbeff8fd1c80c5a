/*
 * Presenter for a premium screen. Binding picks a router action from the configured screen type,
 * and onStart subscribes to the shared event subject for special-offer and picture-offer events,
 * forwarding each one to the router. Both subscriptions go into one CompositeDisposable stored
 * under this presenter in Disposables.subscriptions, and onStop hands the presenter to
 * Disposables.removeSticky. Router, config and kronosClock are lateinit, so injection must happen
 * before bindView or onStart.
 */
package unnamed

import android.os.Bundle
import com.lyft.kronos.KronosClock
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class ScreenPresenter : PresenterBase<PresenterFragment> {

    @Inject
    lateinit var router: PremiumView

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var kronosClock: KronosClock
    private var view: PresenterFragment? = null

    override fun bindView(view: PresenterFragment, savedState: Bundle?) {
        this.view = view
        // Types not listed fall to the empty else branch and leave the router untouched.
        when (config.premiumConfig.screenType) {
            ScreenType.Default,
            ScreenType.MuscleBooster,
            ScreenType.MuscleBooster1,
            ScreenType.MuscleBooster2,
            ScreenType.MuscleBooster4Subs,
            ScreenType.ArtWall,
            ScreenType.Hily,
            ScreenType.AstrologyCoach -> router.showLoader()
            ScreenType.DefaultSingle,
            ScreenType.DefaultSingleAggressive -> router.showPrices()
            ScreenType.Calm,
            ScreenType.CalmAggressive -> router.showContent()
            ScreenType.Reminder -> router.onClose()
            ScreenType.Napper -> router.hideLoader()
            else -> {}
        }
    }

    override fun onStart() {
        val specialOfferSubscription = Disposables.eventSubject
            .ofType(SpecialOfferEvent::class.java)
            .subscribe { event: SpecialOfferEvent ->
                when (config.premiumConfig.specialOffer?.type) {
                    // A Blinkist special offer ignores the event's values. Any other type passes
                    // event.first and event.second to setButtonsState.
                    SpecialOffer.Type.Blinkist -> router.showRetry()
                    else -> router.setButtonsState(event.first, event.second)
                }
            }
        // getOrPut creates the composite on first use, so the picture subscription below joins the
        // same one.
        Disposables.subscriptions.getOrPut(this) { CompositeDisposable() }.add(specialOfferSubscription)

        // Each picture event builds its offer page with a timer state made from the page config,
        // the Kronos clock and the dynamic offer timer setting.
        val pictureOfferSubscription = Disposables.eventSubject
            .ofType(PictureOfferEvent::class.java)
            .subscribe { event: PictureOfferEvent ->
                router.openSubscription(
                    event.pageConfig.createPictureOfferPage(
                        createOfferTimerState(
                            event.pageConfig,
                            kronosClock,
                            config.dynamicOfferTimer
                        )
                    ),
                    ScreenDestination(
                        ScreenSource.AlternativeScreenSource.apply {
                            // Sets the picture's name on the shared source before it is passed on
                            // to the page's destination.
                            tag = event.pageConfig.pictureName
                        },
                        UpsaleType.Alternative
                    )
                )
            }
        Disposables.subscriptions.getOrPut(this) { CompositeDisposable() }.add(pictureOfferSubscription)
    }

    override fun onStop() {
        Disposables.removeSticky(this)
    }

    override fun unbindView() {}
}
