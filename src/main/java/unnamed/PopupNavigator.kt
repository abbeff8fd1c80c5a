/*
 * Routes navigation requests to fragment helpers, the notification-settings screen and a
 * full-screen popup. Fragment replacement and addition delegate to FragmentUtils with the caller's
 * container and state-loss flag, while showInMainActivity uses a fixed container id. showModel
 * builds a message view around the given data, keeps the popup window in a field and shows it over
 * the fragment's root view; showLoading dismisses whichever popup is held. The activity and
 * fragment properties must be set before launchIntent or showModel, which read them.
 */
package unnamed

import android.content.Intent
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PopupNavigator : ShareScreenView {

    lateinit var activity: MainActivity
    lateinit var fragment: BindingFragment<*>

    var popupWindow: PopupWindow? = null

    override fun replaceFragment(
        currentFragment: Fragment,
        newFragment: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        allowStateLoss: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(currentFragment, newFragment, containerId, enterAnim, exitAnim, popEnterAnim, popExitAnim, allowStateLoss)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        allowStateLoss: Boolean,
    ) {
        // Uses the reverse-animated add, unlike showInMainActivity, which uses the plain animated
        // add.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, allowStateLoss)
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, allowStateLoss: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, 2131362909, allowStateLoss)
    }

    override fun launchIntent(result: ActivityResultLauncher<Intent>?) {
        // Does nothing when no launcher is passed; the package extra makes the settings screen
        // open for this app.
        result?.launch(Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.packageName))
    }

    override fun showModel(popup: NotificationDialogData) {
        val popupView = MessageDialogView(activity).apply {
            model = popup
        }
        val window = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Kept so showLoading can dismiss it; a second showModel replaces the reference without
        // dismissing the earlier window.
        popupWindow = window
        window.showPopupDelayed(fragment.viewBinding.root)
    }

    override fun showLoading() {
        popupWindow?.dismiss()
    }
}
