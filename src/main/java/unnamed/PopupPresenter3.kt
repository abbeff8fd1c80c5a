package unnamed

import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

internal class PopupPresenter3 : ContentView6 {

    private var popupWindow: PopupWindow? = null

    /**
     * Holds a fragment, used as the host for the tag selection screen.
     */
    lateinit var context: ClubPostCreateFragment

    lateinit var activity: MainActivity

    /**
     * Dismisses and forgets any popup shown here; does nothing when none is showing.
     */
    override fun showProgress() {
        fun dismiss() {
            popupWindow?.dismiss()
            popupWindow = null
        }
        dismiss()
    }

    override fun hideProgress() {
        popActivityFragment(activity)
    }

    override fun showItems(tags: ArrayList<String>) {
        val host = context
        val arguments = Bundle()
        arguments.putStringArrayList("selectedTags", tags)
        val fragment = SelectTagsFragment()
        fragment.arguments = arguments
        // Added to the back stack, so back returns to the previous screen.
        replaceFragmentInTransaction(host, fragment, R.id.mainContainer, addToBackStack = true)
    }

    override fun showEmpty(
        info: BottomSheetInfo
    ) {
        val view = MessageDialogView(activity)
        val popup = createPopupWindow(
            view, info, view, -1, -1
        )
        // Kept so that showProgress can dismiss it later.
        popupWindow = popup
        PopupWindowUtils.showPopupDelayed(popup, activity.contentRoot())
    }

    override fun showItem(item: StyledTextItem2) {
        val activity = activity
        val cardView = PromoCardView(activity).apply {
            model = item
        }
        // Full-screen popup, shown through the delayed helper anchored to the activity content
        // root.
        val popup = PopupWindow(cardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow = popup
        PopupWindowUtils.showPopupDelayed(popup, activity.contentRoot())
    }
}
