/*
 * Reacts to a selected item only when it is a Gender. It reports the gender to analytics in a way
 * that depends on which onboarding fragment is the parent. It then stores the gender on the
 * current onboarding page and posts a page-completed event.
 */
package unnamed

class AnalyticsClickHandler(
    private val owner: GenderPickerPresenter,
) : Function1<SelectableItem, Unit> {

    override fun invoke(selectedItem: SelectableItem) {
        (selectedItem as? Gender)?.let { gender ->
            when (owner.parentFragmentOrNull) {
                is MainOnboardingFragment -> owner.analyticsService
                    .setAttribute(AttributeSource.Gender(AnalyticsGender.valueOf(gender.name)))

                is RelationshipOnboardingFragment -> owner.analyticsService
                    .logEvent(RelationshipEvent.CoupleGenderScreenOpen(gender.name.lowercase()))
            }
            // If there is no current page, nothing is stored and no event is posted, though the
            // analytics call above has already run.
            owner.onboardingPage?.apply {
                this.gender = gender
                AppEventBus.post(OnboardingPageCompletedEvent(this))
            }
        }
    }
}
