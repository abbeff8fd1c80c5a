package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class CityGenderPresenter : Presenter {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var router: Navigator
    @Inject
    lateinit var connectivityManager: ConnectivityManager2
    @Inject
    lateinit var analyticsService: AnalyticsService

    private var view: HomeView? = null
    private lateinit var page: QuotedStatusText

    override fun bindView(view: Any, arguments: Bundle?) {

        // Any other view type fails here with a ClassCastException.
        this.view = view as HomeView

        page = when {
            arguments == null -> null
            // Android 13 and up use the typed lookup. On either path a missing page ends in
            // IllegalStateException.
            Build.VERSION.SDK_INT >= 33 ->
                arguments.getSerializable("pageKey", QuotedStatusText::class.java)
            else -> arguments.getSerializable("pageKey") as? QuotedStatusText
        } ?: error("Page must not be null")
        this.view?.showError(page.quoteLabel(context))
        view.showMessage(page.schedule?.displayName())

        connectivityManager.onResult(ConnectivityListener(this))

        // NonBinary is not offered here; a stored NonBinary choice falls back to Female
        val gender = Gender.values().toMutableList()
        gender.remove(Gender.NonBinary)
        val genderItems = gender.mapIndexed { index, item ->
            var selected = page.owner?.ordinal ?: 0
            if (Gender.values()[selected] == Gender.NonBinary) {
                selected = Gender.Female.ordinal
            }
            // Runs once per item, so page.owner ends up as the resolved selection, with NonBinary
            // replaced by Female.
            setCurrentPage(selected)

            DimensionUtils.createGenderItem(item, context, index == selected)
        }
        view.showItems(genderItems)

        view.hideLoading()

        // Own profile is reported as partner 1, otherwise as partner 2.
        val partnerNumber = page.isOwnProfile.let { isOwn ->
            when (isOwn) {
                true -> AnalyticsEvent15.PartnerNumber.Partner1
                false -> AnalyticsEvent15.PartnerNumber.Partner2
            }
        }
        analyticsService.logEvent(
            AnalyticsEvent15.FreePdfPartnerDataScreenOpenEvent(
                partner = partnerNumber,
                screenType = AnalyticsEvent15.ScreenType2.CityGender,
            )
        )
    }

    override fun onStart() {
        val scheduleSubscription = StickyEventBus.bus
            .ofType(ScheduleChangedEvent::class.java)
            .subscribe { event ->
                val schedule = event.schedule
                page.schedule = schedule
                view?.showMessage(schedule.name)
            }
        // Both subscriptions are grouped under this presenter so onStop can clear them together.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(scheduleSubscription)
        val emptyStateSubscription = StickyEventBus.bus
            .ofType(EmptyStateEvent::class.java)
            .subscribe {
                view?.showEmptyState()
            }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(emptyStateSubscription)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(stateHolder = this)
    }


    override fun unbindView() {
        view = null
    }

    override fun onChooseClick() {
        // Navigates only when online. Offline it shows the empty state instead.
        connectivityManager.onResult { isOnline ->
            if (isOnline) {
                router.onMessage(page.schedule?.name)
            } else {
                view?.showEmptyState()
            }
        }
    }

    override fun showMessage(message: String) {
        // Replaces the whole schedule and keeps only the message as its name.
        page.schedule = Schedule(message, null, null)
    }
    override fun setCurrentPage(i: Int) {
        // i must be a valid Gender ordinal or this throws.
        val gender = Gender.values()[i]
        page.owner = gender
    }

    /**
     * Posts the current page to the event bus.
     */
    override fun showLoading() {
        StickyEventBus.postEvent(QuotedStatusEvent(page))
    }
}
