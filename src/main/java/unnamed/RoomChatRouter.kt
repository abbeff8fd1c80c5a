/*
 * Routes chat room actions within the main activity: it shows a full-screen consent popup, puts a
 * chat message screen into the topmost bottom-sheet fragment, opens room settings and pops the
 * current fragment. activity must be set before any call.
 */
package unnamed

import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class RoomChatRouter : CommunityChatRouter {

    lateinit var activity: MainActivity

    /**
     * Holds only the most recently shown popup; showError replaces the reference, and dismiss
     * closes that popup.
     */
    private var popup: PopupWindow? = null

    override fun showError(textStyle: ConsentToggleModel) {
        val toggleView = ConsentToggleView(activity)
        toggleView.model = textStyle
        // MATCH_PARENT in both directions makes the popup fill its window's width and height.
        val window = PopupWindow(toggleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popup = window
        window.showPopupDelayed(activity.popupAnchor())
    }

    override fun showProduct(args: ChatRechargeArgs) {
        val fragments = activity.supportFragmentManager.fragments
        // Only the last fragment in the activity's manager is considered; if it is not a
        // ChatBottomSheetFragment, the safe cast makes parent null.
        val parent = fragments.lastOrNull() as? ChatBottomSheetFragment<*>
        val bundle = Bundle()
        bundle.putSerializable("openNebulatalkChatMessage", args)
        val fragment = ChatMessageFragment()
        fragment.arguments = bundle
        parent.replace(fragment, R.id.bottomSheetContainer, false)
    }

    override fun showPaymentInfo(ro: RoomListItem) {
        val mainActivity = activity
        val fragment = NebulatalkLocalRoomSettingsFragment()
        // The room is passed under "settingsRoomKey"; bundleOf chooses the Bundle put method from
        // the value's runtime type.
        fragment.arguments = bundleOf("settingsRoomKey" to ro)
        showInMainActivity(mainActivity, fragment, true)
    }

    override fun onCancel() {
        FragmentHelperContract.FragmentUtils.popActivityFragment(activity)
    }

    override fun dismiss() {
        popup?.dismiss()
        // Clearing the field makes a repeated dismiss a no-op.
        popup = null
    }
}
