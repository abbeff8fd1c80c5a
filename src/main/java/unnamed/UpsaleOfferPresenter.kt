/*
 * Presents a paged upsell offer flow. bindView rebuilds the offer type, report and trial flag from
 * saved state, builds the page list from the current user and advances once. Each offer update
 * event subscribed in onStart feeds the data loader and advances a page. After the last page, the
 * report and the collected data go to the router as a dialog or as an update, depending on the
 * trial flag. onBackPressed steps back a page.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.module.report.model.AstrologerOfferType
import genesis.nebula.module.report.onboarding.model.AstrologerOfferOnboardingPage
import io.reactivex.disposables.CompositeDisposable

class UpsaleOfferPresenter : BasePresenter<RoomSettingsView> {

    /**
     * These lateinit fields must be set before bindView, which reads them.
     */
    lateinit var context: Context
    lateinit var interactor: UserProvider
    lateinit var router: DataPageView
    lateinit var eventTracker: AnalyticsService
    lateinit var resources: MenuRepository
    lateinit var dataBuilder: DataLoader

    private var view: RoomSettingsView? = null
    /**
     * Built in bindView; onStart's handler and onBackPressed need bindView to have run first.
     */
    private lateinit var iterator: NavigationState<AstrologerOfferOnboardingPage>
    private lateinit var offerType: AstrologerOfferType
    private lateinit var upsaleReport: UpsaleReport
    /**
     * getBoolean yields false when the key is absent.
     */
    private var isTrial: Boolean = false

    override fun bindView(view: RoomSettingsView, savedInstanceState: Bundle?) {
        val roomView = view
        this.view = roomView
        // Without saved state there is nothing to rebuild from, so the else branch throws.
        if (savedInstanceState != null) {
            // API 33 and later use the typed overload; older versions cast, and a missing or
            // wrongly typed value ends in error.
            offerType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(
                    "offer_type_key",
                    AstrologerOfferType::class.java
                )
            } else {
                savedInstanceState.getSerializable(
                    "offer_type_key"
                )
                        as? AstrologerOfferType
            } ?: error("OfferType must not be null")

            upsaleReport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(
                    "upsale_report_key",
                    UpsaleReport::class.java
                )
            } else {
                savedInstanceState.getSerializable(
                    "upsale_report_key"
                )
                        as? UpsaleReport
            } ?: error("Report must not be null")

            isTrial = savedInstanceState.getBoolean("is_trial_key")

            // Runs before the page list is built; if getUser() returns null, the !! throws.
            dataBuilder.init()
            // The pages start from the current user's data.
            offerType.getPages(interactor.getUser()!!.toAstrologerModel())
                .toList()
                .let(::NavigationState)
                .also { iterator = it }
                .apply {
                    roomView.showLoading()
                    roomView.hideLoading()
                    roomView.showPageCount(size3())
                }
                .moveNext()
                ?.let {
                    // The first page's title goes to showError, and the router gets handlePage
                    // rather than navigateTo.
                    view?.showError(it.getTitle(context))
                    router.handlePage(it)
                }

            val currentIndex = iterator.index
            if (currentIndex != null) {
                view?.setCurrentPage(currentIndex)
            }
        } else {
            throw IllegalStateException("OfferType must not be null")
        }
    }

    override fun unbindView() {
        view = null
    }

    override fun onStart() {
        val subscription = StickyEventBus.eventSubject.ofType(OfferUpdateEvent::class.java)
            .subscribe {
                dataBuilder.setInput(it.offerData)
                if (iterator.hasNext()) {
                    iterator.moveNext()?.let {
                        view?.showError(it.getTitle(context))
                        router.navigateTo(it)
                    }

                    val currentIndex = iterator.index
                    if (currentIndex != null) {
                        view?.setCurrentPage(currentIndex)
                    }
                } else {
                    if (isTrial) {
                        router.showDialog(upsaleReport, dataBuilder.data)
                    } else {
                        router.updateData(upsaleReport, dataBuilder.data)
                    }
                }
            }
        // Keyed by this presenter, so onStop can remove it with the same key.
        StickyEventBus.stickyEvents.getOrPut(this) { CompositeDisposable() }.add(subscription)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun onBackPressed() {
        // A non-null page updates the title and index, then calls router.close; a null result
        // falls through to router.onBackPressed.
        iterator.movePrevious()?.let {
            view?.showError(it.getTitle(context))
            val currentIndex = iterator.index
            if (currentIndex != null) {
                view?.setCurrentPage(currentIndex)
            }
            router.close()
        } ?: router.onBackPressed()
    }
}
