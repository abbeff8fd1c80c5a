/*
 * Navigation for the main activity. Each show call replaces the content container with a new
 * screen without adding it to the back stack, so Back does not return to the previous screen.
 * showTitle instead restarts the activity with a view intent that carries the title, but only when
 * a bottom sheet is present.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

internal class MainNavigator18(private val activity: MainActivity) : QuestionsView {

    override fun getBottomSheet(context: FragmentActivity): BaseBottomSheet? =
        findBottomSheet(context)

    override fun showEmpty() {
        val fragment = ChatCompatibilityFragment()
        // The partner argument is explicitly null, not absent from the bundle.
        fragment.arguments = bundleOf("invited_compatibility_partner" to null)
        replaceActivityFragment(activity, fragment, R.id.content, false)
    }

    override fun showLoading() {
        val fragment = UploadResultFragment.Factory.newInstance(isClosable = true)
        replaceActivityFragment(activity, fragment, R.id.content, false)
    }

    override fun showMessage(data: String) {
        val fragment = ScreenLoginFragment()
        fragment.arguments = bundleOf("data" to data)
        replaceActivityFragment(activity, fragment, R.id.content, false)
    }

    override fun showDialog(model: EnablePushScreen.Model) {
        val fragment = EnablePushScreen.Factory.newInstance(model)
        replaceActivityFragment(activity, fragment, R.id.content, isBackStack = false)
    }

    /**
     * Returns null and does nothing when no bottom sheet is found; otherwise it returns Unit after
     * the restart.
     */
    override fun showTitle(title: String): Unit? {
        // Restarts the activity with a deep link when a bottom sheet is present
        return getBottomSheet(activity)?.let {
            val intent = activity.intent
            intent.action = Intent.ACTION_VIEW
            // The title is URL-encoded so spaces and reserved characters survive as one query
            // value.
            intent.data = Uri.parse("exampleapp://main.example?data=".plus(Uri.encode(title)))
            // The current intent is reused with a new action and data, so its extras carry over to
            // the restarted activity.
            activity.finish()
            activity.startActivity(intent)
        }
    }
}
