/*
 * Function object that calls the navigator's updateSettings with the onboarding entry point and
 * false, then returns that call's result.
 */
package unnamed

class OnboardingAction(
    private val navigator: OnboardingNavigator
) : (Unit) -> Any? {

    override fun invoke(p1: Unit): Any? {
        val entryPoint = EntryPoint.Onboarding
        return navigator.updateSettings(entryPoint, false)
    }
}
