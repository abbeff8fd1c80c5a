package unnamed

import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PopupController3 : AlertView2 {
    /**
     * Must be set before close or showAlert, or the access throws.
     */
    lateinit var context: MainActivity
    var popupWindow: PopupWindow? = null

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment, addToBackStack: Boolean) {
        // Always adds into R.id.fragmentContainer, whatever the caller.
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.fragmentContainer, addToBackStack)
    }

    override fun close() {
        FragmentUtils.popActivityFragment(context)
    }

    override fun retry() {
        // Does nothing until showAlert has run.
        popupWindow?.dismiss()
    }

    override fun showAlert(info: BottomSheetInfo) {
        val dialogView = MessageDialogView(context)
        val window = StringFormat.createPopupWindow(dialogView, info, dialogView, -1, -1)
        // Kept so that retry can dismiss it, and each new alert overwrites it.
        popupWindow = window
        // Shown against the activity's root view rather than against the dialog itself.
        ViewUtils.showPopupDelayed(window, context.rootView())
    }

    override fun replaceFragment(
        fragment: Fragment,
        bindingFragment: BindingFragment,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            bindingFragment,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            containerId,
            addToBackStack,
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
