/*
 * Closes the onboarding birthdate presenter's router when invoked with no arguments.
 */
package unnamed

class ClearAction(private val host: OnboardingBirthdatePresenter) : () -> Unit {
    override fun invoke() {
        host.router.close()
    }
}
