package unnamed

import android.os.Bundle

/**
 * A screen presenter that follows its view's lifecycle: bound with the view and its arguments,
 * told of pause, resume and back, and unbound with the view. showLoader loads the screen's data
 * again and hideLoader submits what the view shows.
 */
interface LifecycleScreenView {
    fun attachView(view: Any, bundle: Bundle?)
    fun onBackPressed()
    fun onPause()
    fun onResume()
    fun unbindView()
    fun showLoader()
    fun hideLoader()
}
