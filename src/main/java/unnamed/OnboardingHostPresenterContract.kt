/*
 * Defines a presenter contract that adds start, stop and destroy lifecycle callbacks for view type
 * V.
 */
package unnamed

interface OnboardingHostPresenterContract<V> : ViewPresenter<V> {

    fun onStart()
    fun onStop()
    fun onDestroy()
}
