package unnamed

import android.widget.PopupWindow
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The find-friend screen's router (FriendRequestPresenter.router): the paywall for a session's
 * start, adding a friend when it ends, closing the screen on retry; its pop-ups (a confirmation,
 * a message) open over the screen, one at a time.
 */
class WelcomeFindFriendRouter : SessionCallbacks {

    lateinit var activity: MainActivity

    var popupWindow: PopupWindow? = null

    override fun onSessionStarted(data: OfferAction) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            PresenterFragment.newInstance(PresenterFragment.PresenterFragmentArgs(isMadrid = true), data),
            R.id.mainContainer,
            true
        )
    }

    /** Asks first: the button confirms, closing the pop-up cancels. */
    override fun onSessionError(data: ConfirmAction) {
        onSessionUpdated(
            BottomSheetInfo(
                title = activity.getString(R.string.invitation_remove),
                message = null,
                button = DialogButton(activity.getString(R.string.invitation_confirm_remove), data.onConfirm),
                action = data.onCancel,
                closeOnTouchOutside = true,
            )
        )
    }

    override fun onSessionEnded() {
        FragmentUtils.addFragmentAnimated(activity, FriendTypeFragment(), R.id.mainContainer, true)
    }

    override fun onSessionCancelled() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun onSessionRetry() {
        onSessionCancelled()
        FragmentUtils.popActivityFragment(activity)
    }

    override fun onSessionUpdated(data: BottomSheetInfo) {
        onSessionCancelled()
        val window = PopupWindow(MessageDialogView(activity).apply { model = data }, -1, -1)
        popupWindow = window
        window.showPopupDelayed(activity.popupAnchor())
    }
}
