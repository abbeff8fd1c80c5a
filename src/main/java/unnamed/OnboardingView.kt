/*
 * Screen callbacks for empty, progress, error and content states, and for closing the screen.
 */
package unnamed

interface OnboardingView {
    fun showEmpty()
    fun hideProgress()

    fun showError(error: ZodiacSign2)

    fun showContent()

    fun finishScreen()
}
