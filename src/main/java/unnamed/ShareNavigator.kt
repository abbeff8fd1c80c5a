/*
 * Implements the DownloadListener navigation callbacks for a main activity. It adds fragments with
 * reversed or plain animations, pops the current fragment on cancel, switches to the astrologers
 * tab on retry, opens a destination full screen on result, and hands a chosen image file to an
 * external story-sharing intent. The activity field must be set before any method that reads it.
 */
package unnamed

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import java.io.File
import unnamed.FragmentHelperContract.FragmentUtils

class ShareNavigator : DownloadListener {
    /**
     * onCancel, onFileSelected, onResult and onRetry throw UninitializedPropertyAccessException if
     * this is read before assignment.
     */
    lateinit var activity: MainActivity

    override fun addFragmentToActivity(
        activity2: FragmentActivity,
        fragment: Fragment,
        fragmentContainerId: Int,
        isAnimated: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity2, fragment, fragmentContainerId, isAnimated)
    }

    override fun getBottomSheet(activity: FragmentActivity): BottomNavHost? {
        throw NullPointerException()
    }

    override fun onCancel() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun onFileSelected(file: File) {
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        intent.putExtra("source_application", activity.packageName)
        // FileProvider turns the file into a content URI; the authority is the package name plus
        // ".provider", and getUriForFile throws IllegalArgumentException unless a FileProvider
        // with that authority covers the file's path.
        intent.setDataAndType(
            FileProvider.getUriForFile(
                activity,
                activity.applicationContext.packageName + ".provider",
                file
            ), "image/*"
        )
        // Assigning flags replaces any flags set earlier instead of adding to them.
        intent.flags = 1
        // startActivity throws ActivityNotFoundException if no installed app handles this action.
        activity.startActivity(intent)
    }

    override fun onResult(yd: ScreenDestination) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            PresenterFragment.newInstance(PresenterFragment.PresenterFragmentArgs(true), yd),
            R.id.fb_internc_fullscreen,
            true
        )
    }

    override fun onRetry() {
        // When no fragment is found, the ?. call skips the tab switch and retry does nothing.
        FragmentUtils.findFragment(activity)?.selectTab(MainTab.ASTROLOGERS)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*>,
        fragmentContainerId: Int,
        enterAnimation: Int,
        outAnimation: Int,
        enterAnimationPop: Int,
        outAnimationPop: Int,
        isStack: Boolean
    ) {
        // Delegates unchanged to the interface's default implementation.
        super.replaceFragment(
            parentFragment,
            fragment,
            fragmentContainerId,
            enterAnimation,
            outAnimation,
            enterAnimationPop,
            outAnimationPop,
            isStack
        )
    }

    override fun showInMainActivity(activity2: MainActivity, bundle: BindingFragment<*>, isPromo: Boolean) {
        FragmentUtils.addFragmentAnimated(activity2, bundle, R.id.fb_internc_fullscreen, isPromo)
    }
}
