/*
 * Presenter for one onboarding page held as a SessionTab. bindView restores that page from the
 * Bundle and pushes its destination, label and description into the view. showLoading and
 * hideLoading both finish the page by posting OnboardingPageCompletedEvent: showLoading first
 * switches the content to insert mode, and hideLoading first logs a skip event. Both do nothing
 * while no page is held.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle

class OnboardingAboutPresenter : OnboardingAboutPresenterContract<ChatCallbacks> {

    lateinit var analytics: AnalyticsService
    lateinit var context: Context

    private var view: ChatCallbacks? = null
    private var onboardingPage: SessionTab? = null

    override fun showLoading() {
        val stepLike = onboardingPage
        // Content may be null and then stays null; otherwise insertMode is set on the same object.
        if (stepLike != null) {
            stepLike.content = stepLike.content?.apply { insertMode = InsertMode.Insert }
        }
        if (stepLike != null) {
            StickyEventBus.post(OnboardingPageCompletedEvent(stepLike))
            // Only the mental-health step logs a Next answer here.
            if (stepLike is OnboardingStep.MentalHealthInfoStep) {
                analytics.logEvent(
                    OnboardingEvent.OnboardingMentalHealthInfoSelect(
                        OnboardingEvent.PartnerAnswer.Next,
                    ),
                )
            }
        }
    }

    override fun hideLoading() {
        onboardingPage?.let { onboardingPage ->
            val screen = when (onboardingPage) {
                is OnboardingStep.InvitePartnerStep -> PersonalizationField.InvitePartner
                is OnboardingStep.MentalHealthInfoStep -> PersonalizationField.MentalHealth
                is OnboardingStep.PartnerStep -> PersonalizationField.Partner
                else -> null
            }
            // Steps other than the three mapped types still complete, just without a skip event.
            if (screen != null) {
                analytics.logEvent(OnboardingEvent.OnboardingScreenSkip(screen))
            }

            StickyEventBus.post(OnboardingPageCompletedEvent(onboardingPage))
        }
    }

    override fun bindView(screenView: ChatCallbacks, savedState: Bundle?) {
        view = screenView
        // A page already held from an earlier bind wins over the Bundle, so rebinding keeps it.
        if (onboardingPage == null) {
            onboardingPage = if (savedState != null) {
                // Android 13 and later use the typed getSerializable; older versions cast, which
                // yields null on a wrong type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedState.getSerializable("onboarding_page", SessionTab::class.java)
                } else {
                    savedState.getSerializable("onboarding_page") as? SessionTab
                }
            } else {
                null
            }
        }
        onboardingPage?.let { onboardingPage ->
            screenView.onSelect(onboardingPage.createDestination())
            screenView.onTextChanged(onboardingPage.getLabel(context))
            screenView.onLinkClick(onboardingPage.getDescription(context).orEmpty())
            if (onboardingPage.isRequired()) {
                screenView.onDismiss()
            }
        }

        // These run even when no page was restored.
        screenView.onRetry()
        analytics.logEvent(OnboardingEvent.OnboardingAboutScreenOpen)
    }

    override fun unbindView() {
    }
}
