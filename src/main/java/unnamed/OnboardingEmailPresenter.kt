/*
 * Runs the email step of onboarding. bindView restores the EmailStep from the bundle key
 * "onboarding_page", shows its title, dismisses the view when the step reports it is required, and
 * logs the screen opening. showMessage stores an entered email and hideLoading clears it. Both
 * then go through updateOnboardingPage, which logs a success or a skip and posts
 * OnboardingPageCompletedEvent with the step.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class OnboardingEmailPresenter : OnboardingEmailPresenterContract<SessionMessageView> {

    lateinit var router: ContentListener
    lateinit var analyticsService: AnalyticsService
    lateinit var interactor: RemoteConfig

    lateinit var view: SessionMessageView

    /**
     * Loaded by the first bind and kept across later binds. While it is null, every update does
     * nothing.
     */
    private var onboardingPage: OnboardingStep.EmailStep? = null

    override fun showMessage(email: String) {
        onboardingPage?.email = email
        updateOnboardingPage()
    }

    override fun hideLoading() {
        // Clearing the email makes the update log a skip instead of a success.
        onboardingPage?.email = null
        updateOnboardingPage()
    }

    private fun updateOnboardingPage() {
        onboardingPage?.let {
            val email = it.email
            // A null email counts as a skip. A non-null one switches the content to insert mode
            // and logs success. In both cases the same step object is posted as completed.
            if (email == null) {
                analyticsService.logEvent(OnboardingEvent.OnboardingScreenSkip(PersonalizationField.Email))
            } else {
                // If content is null it stays null, and only the event is logged.
                it.content = it.content?.apply { insertMode = InsertMode.Insert }
                analyticsService.logEvent(OnboardingEvent.EmailSentSuccess(email))
            }
            StickyEventBus.postEvent(OnboardingPageCompletedEvent(it))
        }
    }

    override fun bindView(view: SessionMessageView, state: Bundle?) {
        this.view = view
        // Only the first bind reads the bundle, so a later bind with a different bundle keeps the
        // earlier step.
        if(onboardingPage == null) {
            onboardingPage = if (state != null) {
                // API 33 and above use the typed getSerializable. Older versions cast instead, and
                // a value of another type yields null rather than throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getSerializable("onboarding_page", OnboardingStep.EmailStep::class.java)
                } else {
                    state.getSerializable("onboarding_page") as? OnboardingStep.EmailStep
                }
            } else {
                null
            }
        }
        // With no step, an empty title is shown.
        this.view.showMessage(onboardingPage?.title.orEmpty())
        if(onboardingPage?.isRequired() == true) {
            this.view.dismiss()
        }
        analyticsService.logEvent(OnboardingEvent.OnboardingEmailRequestScreenOpen)
    }

    override fun unbindView() {}
}
