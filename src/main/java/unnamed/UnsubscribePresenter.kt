/*
 * Steps a user through the cancel-subscription guide pages, moving forward on each
 * UnsubscribeEvent and closing the screen after the last page. bindView builds the page iterator
 * over every onboarding page and shows the first one. onStart subscribes to the event bus and
 * files the subscription under this presenter, and onStop passes this presenter to removeSticky.
 * iterator is assigned only in bindView, so initialize or an incoming event before binding throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.R
import genesis.nebula.module.settings.cancelsubscription.mobile.model.CancelSubscriptionOnboardingPage
import unnamed.AnalyticsEvent3 as AnalyticsEvent

class UnsubscribePresenter : LifecyclePresenter2<UnsubscribeGuideScreenView> {

    lateinit var router: UnsubscribeRouterContract
    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService

    private var view: UnsubscribeGuideScreenView? = null

    private lateinit var iterator: NavigationState<CancelSubscriptionOnboardingPage>

    override fun initialize() {
        // Steps back one page, updates the view only when the iterator reports an index, then
        // forwards the back press to the router.
        iterator.movePrevious()
        iterator.index?.let { view?.setCurrentPage(it) }
        router.onBackPressed()
    }

    override fun bindView(view: UnsubscribeGuideScreenView, bundle: Bundle?) {
        this.view = view
        iterator = NavigationState(CancelSubscriptionOnboardingPage.values().toList())
        with(view) {
            hideLoading()
            showEmpty()
            showError(context.getString(R.string.unsubscribeGuide_title))
            showPageCount(iterator.size3())
            showLoading()
            // The first moveNext both routes to the opening page and sets the index the view
            // shows.
            iterator.moveNext()?.let(router::onOptionSelected)
            iterator.index?.let { view?.setCurrentPage(it) }
        }
    }

    override fun onStart() {
        val disposable = StickyEventBus.eventSubject
            .ofType(UnsubscribeEvent::class.java)
            .subscribe(StickyEventBus.ActionConsumer { _: UnsubscribeEvent ->
                when {
                    // Each event advances one page until none remain; the event after the last
                    // page closes the screen and logs the success event instead.
                    iterator.hasNext() -> {
                        iterator.moveNext()?.let(router::onReportSelected)
                        iterator.index?.let { view?.setCurrentPage(it) }
                    }

                    else -> {
                        router.closeScreen()
                        analyticsService.logEvent(AnalyticsEvent.HowToCancelMobileSuccess)
                    }
                }
            })

        // One disposable group per subscriber, created on first use
        val subscriptions = StickyEventBus.subscriptions
        // Repeated onStart calls without a removal in between add to the same group instead of
        // replacing it.
        var group = subscriptions[this]
        if (group == null) {
            group = CompositeDisposable()
            subscriptions[this] = group
        }
        group.add(disposable)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun unbindView() {
        view = null
    }
}
