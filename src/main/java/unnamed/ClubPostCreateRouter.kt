/*
 * Routes the post-creation screen. It overlays full-screen popups for messages and confirmations,
 * opens the tag picker over the main container and pops the back stack. One popup reference is
 * kept. showProgress dismisses that popup and forgets it, and the confirmation popup calls
 * showProgress before forwarding a choice and on skip.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

internal class ClubPostCreateRouter : ClubPostCreateScreenRouter {

    /**
     * The popup shown last, or null after showProgress.
     */
    private var popupWindow: PopupWindow? = null

    lateinit var context: ClubPostCreateFragment

    lateinit var activity: MainActivity

    override fun showProgress() {
        fun dismiss() {
            popupWindow?.dismiss()
            popupWindow = null
        }
        dismiss()
    }

    override fun hideProgress() {
        activity.supportFragmentManager.popBackStack()
    }

    override fun showItems(tags: ArrayList<String>) {
        val host = context
        val arguments = Bundle()
        // Tags already chosen go to the tag fragment under the key selectedTags.
        arguments.putStringArrayList("selectedTags", tags)
        val fragment = NebulatalkCreatePostTagsFragment()
        fragment.arguments = arguments
        FragmentUtils.addFragmentAnimatedReverse(host.activity, fragment, R.id.mainContainer, true)
    }

    override fun showEmpty(
        info: BottomSheetInfo
    ) {
        val view = MessageDialogView(activity)
        view.model = info
        // -1 is MATCH_PARENT for width and height, so the message covers the whole window.
        val popup = PopupWindow(view, -1, -1)
        popupWindow = popup
        popup.showAtLocation(activity.findViewById<android.view.View>(R.id.mainContainer), Gravity.CENTER, 0, 0)
    }

    override fun showItem(item: ConfirmationDialogModel) {
        val activity = activity
        val cardView = PromoCardView(activity).apply {
            model = item
        }
        val popup = PopupWindow(cardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow = popup
        // Replaces the model set just above with a copy whose onSelected first dismisses the
        // popup, then passes the action to the caller's handler, if there is one.
        cardView.model = ConfirmationDialogModel(
            title = item.title, subtitle = item.subtitle, hint = item.hint, tag = item.tag, colorStyle = item.colorStyle,
            onSelected = { action -> showProgress(); item.onSelected?.invoke(action) },
        )
        cardView.onSkip = { showProgress() }
        popup.showAtLocation(activity.findViewById<android.view.View>(R.id.mainContainer), Gravity.CENTER, 0, 0)
    }
}
