package unnamed

import android.os.Bundle

/**
 * The tabs screen's presenter: bound when the screen's view is created, released when it is
 * destroyed.
 */
interface BottomNavigationPresenter {
    fun onViewCreated(view: BottomNavigationPresenterView, arguments: Bundle?)

    fun onDestroyView()
}
