/*
 * Declares the navigation calls a flow needs: moving to a step or partner step, showing or hiding
 * a partner, going back and finishing.
 */
package unnamed

interface AddFriendRouter : FragmentHelperContract {

    fun navigateToStep(step: OnboardingField, from: EventData): Unit?

    fun navigateToPartnerStep(
        parent: OnboardingField,
        child: EventData,
    ): Unit?

    fun showPartner(status: EventData)

    fun hidePartner(status: EventData)

    fun onBackPressed()

    fun finishOnboarding()
}
