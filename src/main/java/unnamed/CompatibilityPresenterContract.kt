package unnamed

import android.os.Bundle

/** The compatibility start screen's presenter, as the screen drives it. */
interface CompatibilityPresenterContract {
    fun attachView(view: ProfileActionsListener, savedInstanceState: Bundle?)
    fun detachView()
    fun onResume()
    fun onPause()
}
