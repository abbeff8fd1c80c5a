/*
 * Presenter for the onboarding reviews step. On the first bind it restores its page from saved
 * state, then shows the review items followed by the title. It also logs the social-proof page
 * appearance. next posts a completion event for the page.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import javax.inject.Inject

class ReviewInfoPresenter : PagedPresenter<ItemsView> {

    private lateinit var page: OnboardingStep.ReviewsStep

    private var view: ItemsView? = null

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun bindView(view: ItemsView, savedInstanceState: Bundle?) {
        this.view = view
        // Only this code assigns page, so the first bind needs "onboarding_page" in
        // savedInstanceState or it throws.
        if (!::page.isInitialized) {
            val restoredPage = if (savedInstanceState == null) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("onboarding_page", OnboardingStep.ReviewsStep::class.java)
            } else {
                savedInstanceState.getSerializable("onboarding_page") as? OnboardingStep.ReviewsStep
            }
            page = restoredPage ?: throw IllegalStateException("page must not be null")
        }

        view.hideLoading()
        // If reviews or items is null, nothing is shown; otherwise the title is appended after the
        // items.
        page.reviews
            ?.items
            ?.let { reviews ->
                val title = listOf(TextValue.Simple(page.reviews?.title))
                view.showItems(reviews + title)
            }
        // Called whether or not items were shown.
        view.showEmpty()
        analyticsService.logEvent(
            OnboardingEvent.OnboardingCustomPageAppear(
                OnboardingEvent.OnboardingCustomPageAppear.OnboardingPage.SocialProof
            )
        )
    }

    override fun unbindView() {

    }

    override fun next() {
        // Throws if page was never initialized by bindView.
        StickyEventBus.post(OnboardingPageCompletedEvent(page))
    }
}
