package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import genesis.nebula.module.activity.MainActivity

/**
 * Re-applies the design's navigation bar colour whenever a fragment, nested ones included,
 * resumes.
 */
class MainFragmentLifecycleCallbacks(
    private val activity: MainActivity,
    private val index: Int,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        activity.setNavigationBarColor()
    }
}
