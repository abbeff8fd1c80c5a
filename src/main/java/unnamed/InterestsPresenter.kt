/*
 * Drives the onboarding interests screen. On attach it restores the interests step from the
 * bundle, marks which interests are preselected, shows them all and logs an open event. Selections
 * collect in selectedInterests; showLoader writes them into the step and posts a page-completed
 * event, while hideLoader clears the step's interests and posts the same event as a skip. Both
 * posts go through the sticky event bus.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.util.ArraySet
import javax.inject.Inject
import unnamed.OnboardingStep.InterestsStep

class InterestsPresenter : InterestsPresenterContract<OffersView> {

    @Inject
    lateinit var analyticsService: AnalyticsService
    var view: OffersView? = null
    /**
     * ArraySet holds each interest once, so adding the preselected ones again on a later attach
     * adds no duplicates.
     */
    val selectedInterests = ArraySet<OnboardingInterest>()
    var onboardingPage: InterestsStep? = null

    override fun attachView(view: Any, bundle: Bundle?) {
        val interestsView = view as OffersView
        this.view = interestsView

        // Read from the bundle only while no step is held; a step already held is kept across
        // re-attaching.
        if (onboardingPage == null) {
            onboardingPage = if (bundle != null) {
                // From TIRAMISU on the typed overload is used; older versions cast, giving null
                // when the value is not an InterestsStep.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("onboarding_page", InterestsStep::class.java)
                } else {
                    bundle.getSerializable("onboarding_page") as? InterestsStep
                }
            } else {
                null
            }
        }

        interestsView.hideProgress()

        val itemClickListener = SelectedItemsUpdater(this)
        // Enum constants are shared, so the listener and checked flags set here are global state,
        // overwritten on each attach.
        OnboardingInterest.values().forEach {
            it.action = itemClickListener
        }

        val preselectedInterests = onboardingPage?.interests ?: emptyList()
        selectedInterests.addAll(preselectedInterests)

        OnboardingInterest.values().onEach {
            it.isChecked = preselectedInterests.contains(it)
        }
        this.view?.showOffers(OnboardingInterest.values().asList())
        this.view?.setProgressVisible(selectedInterests.isNotEmpty())
        interestsView.showEmptyState()
        if (onboardingPage?.isRequired() == true) {
            interestsView.showError()
        }
        analyticsService.logEvent(OnboardingEvent.InterestsScreenOpen())
    }

    override fun unbindView() {
        view = null
    }

    override fun showLoader() {
        // Without a step nothing is posted, but the select event is still logged.
        onboardingPage?.let { page ->
            page.interests = selectedInterests.toList()
            StickyEventBus.postEvent(OnboardingPageCompletedEvent(page))
        }
        val interests = selectedInterests.map { it.name.lowercase() }
        analyticsService.logEvent(OnboardingEvent.InterestsScreenSelect(ArrayList(interests)))
    }

    override fun hideLoader() {
        // Skip is posted and logged only when a step exists.
        onboardingPage?.let { page ->
            page.interests = null
            StickyEventBus.postEvent(OnboardingPageCompletedEvent(page))
            analyticsService.logEvent(OnboardingEvent.OnboardingScreenSkip(PersonalizationField.Interests))
        }
    }
}
