package unnamed

import androidx.fragment.app.FragmentManager
import genesis.nebula.module.activity.MainActivity

/**
 * Re-applies the design's navigation bar colour whenever the back stack changes.
 */
class MainFragmentListener(private val activity: MainActivity) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        activity.setNavigationBarColor()
    }
}
