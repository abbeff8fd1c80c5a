/*
 * Navigator for the comment screen that shows a result model in a full-screen popup and dismisses
 * it once loading ends. The fragment-moving methods only forward to the ProfileListener defaults.
 * The context field must be set before onResult, which builds the popup view from it.
 */
package unnamed

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class NebulaTalkCommentRouter : ProfileListener {
    /**
     * Holds the last popup created by onResult, so onLoaded can dismiss it.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Read by onResult for the popup view and its anchor, and must be assigned before that call.
     */
    lateinit var context: MainActivity

    override fun showInMainActivity(
        activity: MainActivity,
        target: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        // Forwards unchanged to the interface's default implementation, as do the other two
        // overrides.
        super.showInMainActivity(activity, target, addToBackStack)
    }

    override fun onLoaded() {
        popupWindow?.dismiss()
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        super.addFragmentToActivity(activity, fragment, containerId, addToBackStack)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        target: BindingFragment<*>,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        super.replaceFragment(parentFragment, target, containerId, enter, exit, popEnter, popExit, addToBackStack)
    }

    /**
     * Each call builds a new dialog view from info and replaces the stored popup reference, so
     * onLoaded dismisses only the latest popup.
     */
    override fun onResult(info: BottomSheetInfo) {
        val popupView = MessageDialogView(context).apply { model = info }

        popupWindow = PopupWindow(popupView, MATCH_PARENT, MATCH_PARENT).apply {
            // Matches the parent in both dimensions and is shown through showPopupDelayed at the
            // activity's popup anchor.
            showPopupDelayed(this@NebulaTalkCommentRouter.context.popupAnchor())
        }


    }

}
