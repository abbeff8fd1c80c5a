package unnamed

import android.os.Bundle
import genesis.nebula.model.remoteconfig.ScreenType
import genesis.nebula.model.remoteconfig.SpecialOfferConfig
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class ScreenPresenter : PresenterBase<ScreenView> {

    @Inject
    lateinit var router: ScreenRouter

    @Inject
    lateinit var config: ConfigRepository

    @Inject
    lateinit var kronosClock: ro5
    private var view: ScreenView? = null

    override fun bindView(view: ScreenView, savedState: Bundle?) {
        this.view = view
        // The premium config is read on every bind, and unlisted screen types do nothing.
        when (config.getPremiumConfig().screenType) {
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
                when (config.getPremiumConfig().specialOffer?.type) {
                    SpecialOfferConfig.Type.Blinkist -> router.showRetry()
                    else -> router.setButtonsState(event.first, event.second)
                }
            }
        // getOrPut makes one group per presenter, so both subscriptions land in the same group.
        Disposables.subscriptions.getOrPut(this) { CompositeDisposable() }.add(specialOfferSubscription)

        val pictureOfferSubscription = Disposables.eventSubject
            .ofType(PictureOfferEvent::class.java)
            .subscribe { event: PictureOfferEvent ->
                router.openSubscription(
                    event.pageConfig.toPremiumPage(
                        createOfferTimerState(
                            event.pageConfig,
                            kronosClock,
                            config.getDynamicOfferTimer()
                        )
                    ),
                    PremiumPageArgs(
                        PurchaseSource.presets.picture.apply {
                            // Sets pictureName on the preset before it is passed on to the premium
                            // page args.
                            pictureName = event.pageConfig.pictureName
                        },
                        PremiumPageStyle.Alternative
                    )
                )
            }
        // Adds to the group created for the first subscription instead of replacing it.
        Disposables.subscriptions.getOrPut(this) { CompositeDisposable() }.add(pictureOfferSubscription)
    }

    override fun onStop() {
        // The subscriptions are keyed by this presenter, so it is the key passed here.
        Disposables.removeSticky(this)
    }

    override fun unbindView() {}
}
