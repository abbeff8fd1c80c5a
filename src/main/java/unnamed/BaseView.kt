package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity

/**
 * A router's fragment placement (see TrialUpsaleRouter, the lifetime upsale's router, which
 * implements it through PostView): screens over the main activity, a parent's child pages, and
 * fragments over an activity.
 */
interface BaseView {
    fun showInMainActivity(activity: MainActivity, t: BindingFragment<*>, animate: Boolean)

    fun replaceFragment(fragment: Fragment, t: BindingFragment<*>, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, animate: Boolean)

    fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, i: Int, animate: Boolean)
}
