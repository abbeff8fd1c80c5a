/*
 * Implements Listener by routing each fragment operation to a FragmentUtils helper, and shows and
 * closes a message popup over the main activity. The popup path is stateful: onSelected builds and
 * stores a PopupWindow, and dismiss closes whichever one is stored. activity must be assigned
 * before onSelected runs.
 */
package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PopupNavigator2 : Listener {

    /**
     * Keeps the window from onSelected so dismiss can reach it; null when nothing is stored.
     */
    var popupWindow: PopupWindow? = null

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException, so set
     * it before onSelected.
     */
    lateinit var activity: MainActivity

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*>,
        enterRes: Int,
        exitRes: Int,
        reverseEnterRes: Int,
        reverseExitRes: Int,
        frameId: Int,
        withBackStack: Boolean
    ) = FragmentUtils.replaceChildFragmentWithAnim(parentFragment, fragment, enterRes, exitRes, reverseEnterRes, reverseExitRes, frameId, withBackStack)

    override fun showInMainActivity(
        mainActivity: MainActivity,
        fragment: BindingFragment<*>,
        withBackStack: Boolean
    ) = FragmentUtils.addFragmentAnimated(mainActivity, fragment, R.id.mainActivityContainer, withBackStack)

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        frameId: Int,
        withBackStack: Boolean
    ) = FragmentUtils.addFragmentAnimatedReverse(activity, fragment, frameId, withBackStack)

    override fun onSelected(sheetInfo: BottomSheetInfo) {
        val view = MessageDialogView(activity)
        // The same MessageDialogView is passed twice, along with sheetInfo and the two size
        // arguments.
        val window = createPopupWindow(view, sheetInfo, view, -1, -1)
        popupWindow = window
        ViewUtils.showPopup(window, activity.rootView())
    }

    /**
     * Safe to call with nothing shown; clearing the field lets a later dismiss do nothing.
     */
    override fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
