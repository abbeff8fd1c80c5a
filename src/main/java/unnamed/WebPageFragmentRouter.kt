package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The web page screen's router: a mailto link goes to an email app, and closing pops the page
 * from whichever fragment manager holds it.
 */
class WebPageFragmentRouter : ReminderSubmitView {

    lateinit var fragment: WebPageFragment

    override fun showMessage(message: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(message))
        // With no email app, the link is dropped rather than throwing.
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivity(intent)
        }
    }

    override fun onDismiss() {
        if (!fragment.parentFragmentManager.isStateSaved) fragment.parentFragmentManager.popBackStack()
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
