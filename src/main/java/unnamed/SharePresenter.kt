/*
 * Acts as the checkout screen's view. Fragment navigation goes through FragmentUtils helpers,
 * sharing text opens the system chooser, and a promo banner shows in a full-screen popup. context
 * is the shared activity and must be assigned before showMessage or showPayment. The popup field
 * holds the banner window until dismiss clears it.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class SharePresenter : CheckoutView {

    lateinit var context: MainActivity
    var popup: PopupWindow? = null

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, fragment, R.id.screenContainer, addToBackStack)
    }

    override fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    override fun showMessage(text: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"

        val intent = Intent("genesis.nebula.share.SHARE_ACTION")
        // Request code 0 and a fixed action mean repeated calls match the same PendingIntent
        // rather than creating new ones.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // The IntentSender makes the system send that broadcast once the user picks a share
        // target. A null title leaves the chooser's default title.
        val chooserIntent = Intent.createChooser(sendIntent, null, pendingIntent.intentSender)
        context.startActivity(chooserIntent)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*>,
        container: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentHelperContract.FragmentUtils.replaceChildFragmentWithAnim(
            parentFragment,
            fragment,
            container,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean
    ) {
        FragmentHelperContract.FragmentUtils.addFragmentAnimatedReverse(activity, fragment, container, addToBackStack)
    }

    override fun showPayment(model: CallbackHolder) {
        val promoBanner = PromoBannerView(context)
        promoBanner.model = model
        // The window fills the screen in both dimensions and is centered on the activity's decor
        // view with no offset.
        popup = PopupWindow(promoBanner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popup?.showAtLocation(context.window.decorView, Gravity.CENTER, 0, 0)
    }
}
