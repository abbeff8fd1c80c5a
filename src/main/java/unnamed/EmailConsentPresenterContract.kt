/*
 * View presenter for email consent that can also show and hide progress.
 */
package unnamed

interface EmailConsentPresenterContract<V> : ViewPresenter<V> {
    fun showProgress()
    fun hideProgress()
}
