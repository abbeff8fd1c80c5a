/*
 * Drives one onboarding page. bindView restores the page from the saved bundle, shows its primary
 * text, sets the loading state and logs any secondary text as a custom event. reset later
 * republishes the page as a sticky event.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class OnboardingPicturePresenter : ResettableSource<OnboardingPageView> {

    lateinit var view: OnboardingPageView
    lateinit var page: OnboardingStep.TwoTextStep

    lateinit var analyticsService: AnalyticsService

    /**
     * bindView must run first, because page is lateinit.
     */
    override fun reset() {
        StickyEvents.postEvent(
            OnboardingPageEvent(page)
        )
    }

    override fun unbindView() = Unit

    override fun bindView(view: OnboardingPageView, savedInstanceState: Bundle?) {
        this.view = view

        // A null bundle, a missing key or a value of another type all end in
        // IllegalStateException.
        page = savedInstanceState
            ?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        "onboarding_page",
                        OnboardingStep.TwoTextStep::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("onboarding_page") as? OnboardingStep.TwoTextStep
                }
            }
            ?: throw IllegalStateException("UserOnboardingPage.Picture is null")

        view.showMessage(page.primaryText)
        view.hideLoading()
        if (page.isRequired) view.showLoading()
        page.secondaryText?.let {
            analyticsService.logEvent(OnboardingEvent.CustomEvent(it))
        }
    }
}
