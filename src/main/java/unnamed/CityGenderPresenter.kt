/*
 * Collects a place and a gender for an astrologer offer step and keeps both on the PlaceDetails
 * page read from the view's arguments. attachView must run first, because every other method reads
 * the lateinit page. attachView fills the view, stores the starting gender and logs a screen-open
 * event. While the presenter is started, bus events replace the page's place. Typed text and a
 * gender index are written straight into the page, and showLoading posts that page back to the
 * bus.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import javax.inject.Inject
import genesis.nebula.module.onboarding.common.model.Place
import genesis.nebula.module.report.onboarding.model.AstrologerOfferOnboardingPage
import androidx.core.os.BundleCompat
import io.reactivex.disposables.CompositeDisposable

class CityGenderPresenter : OfferOnboardingPresenter<HomeView> {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var router: PlaceSearchNavigator
    @Inject
    lateinit var connectivityManager: ConnectivityChecker
    @Inject
    lateinit var analyticsService: AnalyticsService

    private var view: HomeView? = null
    private lateinit var page: AstrologerOfferOnboardingPage.PlaceDetails

    override fun attachView(view: HomeView, arguments: Bundle?) {

        this.view = view

        // If the arguments are missing or hold no "pageKey" entry, error throws
        // IllegalStateException.
        page = arguments?.let { BundleCompat.getParcelable(it, "pageKey", AstrologerOfferOnboardingPage.PlaceDetails::class.java) }
            ?: error("Page must not be null")
        this.view?.showError(page.getTitle(context))
        page.place?.name?.let(view::showMessage)

        // Online the place is chosen from the search; offline it is typed.
        connectivityManager.check { isOnline -> if (isOnline) this.view?.showLoading() else this.view?.showEmptyState() }

        // NonBinary is not offered here; a stored NonBinary choice falls back to Female
        val gender = Gender.values().toMutableList()
        gender.remove(Gender.NonBinary)
        val genderItems = gender.mapIndexed { index, item ->
            var selected = page.type?.ordinal ?: 0
            if (Gender.values()[selected] == Gender.NonBinary) {
                selected = Gender.Female.ordinal
            }
            // Runs once per listed item with the same value, so page.type is written even if the
            // user never picks. A stored NonBinary is rewritten as Female here.
            setCurrentPage(selected)

            DimensionUtils.createGenderItem(item, context, index == selected)
        }
        view.showItems(ArrayList(genderItems))

        view.hideLoading()

        // When isKnown is true the screen is logged as Partner1, and when it is false as Partner2.
        val partnerNumber = page.isKnown.let { isOwn ->
            when (isOwn) {
                true -> FreePdfReportEvent.PartnerNumber.Partner1
                false -> FreePdfReportEvent.PartnerNumber.Partner2
            }
        }
        analyticsService.logEvent(
            FreePdfReportEvent.FreePdfPartnerDataScreenOpenEvent(
                partner = partnerNumber,
                screenType = FreePdfReportEvent.ScreenType2.CityGender,
            )
        )
    }

    override fun onStart() {
        val scheduleSubscription = StickyEventBus.bus
            .ofType(ScheduleChangedEvent::class.java)
            .subscribe { event ->
                val schedule = event.schedule
                page.place = schedule
                view?.showMessage(schedule.name)
            }
        // Both subscriptions are stored under this presenter as the key, which is the same key
        // onStop passes to removeSticky.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(scheduleSubscription)
        val emptyStateSubscription = StickyEventBus.bus
            .ofType(EmptyStateEvent::class.java)
            .subscribe {
                view?.showEmptyState()
            }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(emptyStateSubscription)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }


    override fun detachView() {
        view = null
    }

    override fun onChooseClick() {
        connectivityManager.check { isOnline ->
            if (isOnline) {
                // Passes the current place name to the router; it can be null.
                router.onMessage(page.place?.name)
            } else {
                view?.showEmptyState()
            }
        }
    }

    override fun searchPlaces(text: String) {
        // Replaces the whole place and keeps only the typed text as its name.
        page.place = Place(text, null, null)
    }
    override fun setCurrentPage(i: Int) {
        // Throws ArrayIndexOutOfBoundsException for an index outside Gender.values().
        val gender = Gender.values()[i]
        page.type = gender
    }

    /**
     * Posts the current page to the event bus.
     */
    override fun showLoading() {
        StickyEventBus.postEvent(OfferUpdateEvent(page))
    }
}
