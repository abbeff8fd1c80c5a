/*
 * Extends ViewPresenter with two callbacks: showing a message string and reporting completion.
 */
package unnamed

interface OnboardingNamePageContract<V> : ViewPresenter<V> {
    fun showMessage(message : String)
    fun onFinished()
}
