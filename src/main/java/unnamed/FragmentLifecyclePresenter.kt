package unnamed

import android.os.Bundle

/**
 * A screen's presenter that follows its fragment's life: attached to the view with the
 * fragment's arguments, told of start, stop, resume and pause, and unbound with the view.
 */
interface FragmentLifecyclePresenter {
    fun attachView(view: Any, state: Bundle?)
    fun unbindView()
    fun onStart()
    fun onStop()
    fun onResume()
    fun onPause()
}
