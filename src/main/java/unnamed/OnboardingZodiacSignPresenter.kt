/*
 * Presents the onboarding zodiac sign step. On bindView it restores the step from saved state when
 * none is held yet and builds female-form sign items, marking the one whose date equals the step's
 * timestamp. It then hands those items and a button listener to the view. The lateinit interactor,
 * analytics and router must be set before bindView, and unbindView drops only the view.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class OnboardingZodiacSignPresenter : OnboardingZodiacSignContract<OnboardingZodiacSignView> {

    lateinit var interactor: OnboardingInteractor

    lateinit var analyticsService: AnalyticsService

    lateinit var router: OnboardingRouter

    var view: OnboardingZodiacSignView? = null

    var page: OnboardingStep.ZodiacSignStep? = null

    override fun bindView(view: OnboardingZodiacSignView, savedState: Bundle?) {
        this.view = view
        if (page == null) {
            page = if (savedState != null) {
                // API 33 and later use the typed getSerializable; older versions cast the untyped
                // result, and as? yields null for a value of another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedState.getSerializable(KEY_PAGE, OnboardingStep.ZodiacSignStep::class.java)
                } else {
                    savedState.getSerializable(KEY_PAGE) as? OnboardingStep.ZodiacSignStep
                }
            } else {
                null
            }
        }
        view.notifyUpdated()
        val selectionHandler = OnboardingButtonListener(this)
        val signs = interactor.zodiacSignUseCase.getSigns()
            .map { it.toZodiacItem(Gender.Female) }
            .toMutableList()
            .map {
                // With no page, page?.timestamp is null, so an item is selected only if its date
                // is null too.
                it.isSelected = page?.timestamp == it.date
                it
            }
        this.view?.setCallbacks(ChoiceListState(signs, selectionHandler))
        // Logs only when a page exists and is disabled; a null page logs nothing.
        if (page?.enabled == false) {
            analyticsService.logEvent(OnboardingEvent.AnonymousLoginStart)
        }
    }

    override fun unbindView() {
        view = null
    }

    companion object {
        private const val KEY_PAGE = "onboarding_page"
    }
}
