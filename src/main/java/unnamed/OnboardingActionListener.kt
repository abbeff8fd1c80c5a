/*
 * Declares a single callback with no arguments and no result.
 */
package unnamed

interface OnboardingActionListener {
    fun onConfirm()
}
