package unnamed

/**
 * A page presenter bound to its view V, with calls to show and hide a loader (the interests page's:
 * showLoader answers the page, hideLoader skips it).
 */
interface InterestsPresenterContract<V> {
    fun attachView(view: Any, bundle: android.os.Bundle?)
    fun unbindView()
    fun showLoader()
    fun hideLoader()
}
