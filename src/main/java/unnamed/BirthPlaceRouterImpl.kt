/*
 * Routes birth-place screens: fragments are added or replaced through FragmentUtils helpers, and
 * bottom-sheet info is shown in a popup window over the main activity. The popup is kept in
 * popupWindow so that close can dismiss it later.
 */
package unnamed

import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class BirthPlaceRouterImpl : BirthPlaceRouter {
    /**
     * Must be assigned before navigateTo runs, or reading it throws.
     */
    lateinit var context: MainActivity
    var popupWindow: PopupWindow? = null

    override fun showInMainActivity(activity: MainActivity, t: BindingFragment<*>, z: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, t, R.id.placeLayout, z)
    }

    override fun close() {
        popupWindow?.dismiss()
        // Clearing the reference makes a repeated close a no-op.
        popupWindow = null
    }

    override fun navigateTo(sx: BottomSheetInfo) {
        val view = MessageDialogView(context)
        view.model = sx
        // Both -1 values are MATCH_PARENT, so the popup is as wide and tall as it can be.
        val window = PopupWindow(view, -1, -1)
        popupWindow = window
        window.showPopupDelayed(context.popupAnchor())
    }

    override fun replaceFragment(
        fragment: Fragment,
        t: BindingFragment<*>,
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        z: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(fragment, t, i, i1, i2, i3, i4, z)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, i: Int, z: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, i, z)
    }
}
