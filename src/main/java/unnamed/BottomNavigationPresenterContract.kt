package unnamed

import android.os.Bundle

/**
 * The bottom bar's presenter as its screen drives it: bound with the screen's arguments, started,
 * told which tab was picked, and released.
 */
interface BottomNavigationPresenterContract {
    fun bindView(view: BottomNavigationScreenView, state: Bundle?)

    fun onStart()

    fun showMessage(index: Int)

    fun hideProgress()

    fun unbindView()
}
