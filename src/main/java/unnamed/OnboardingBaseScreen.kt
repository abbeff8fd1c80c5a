/*
 * Open subclass of BaseScreen that adds no members of its own.
 */
package unnamed

open class OnboardingBaseScreen : BaseScreen()
