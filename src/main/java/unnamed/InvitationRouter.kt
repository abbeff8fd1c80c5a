package unnamed

import android.widget.PopupWindow
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The invitation screen's router (see its contract, InvitationRouterContract, and the presenter's
 * calls): the report opens over the flow's screens, the subscription offer and the notification
 * question over the activity, the removal of the report over this screen, sheets as pop-ups;
 * closing leaves the screen.
 */
class InvitationRouter : InvitationRouterContract {

    lateinit var fragment: InvitationFragment
    lateinit var activity: MainActivity
    var popupWindow: PopupWindow? = null

    override fun hideProgress() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun showItems(dictionary: BottomSheetInfo) {
        hideProgress()
        popupWindow = PopupWindow(MessageDialogView(activity).apply { model = dictionary }, -1, -1).also {
            it.showPopupDelayed(fragment.binding.root)
        }
    }

    override fun showError(message: ScreenDestination) = FragmentUtils.addFragmentAnimatedReverse(
        activity,
        PresenterFragment.PresenterFragmentFactory.newInstance(PresenterFragment.PresenterFragmentArgs(isRestored = true), message),
        R.id.mainContainer,
        true,
    )

    override fun showBanner(state: ReportSubject) = FragmentUtils.replaceChildFragmentAnimated(
        fragment.parentFragment,
        CompatibilityDetailsFragment.Factory.newInstance(state),
        R.id.fragment_content,
        true,
    )

    override fun showDialog(
        notification: NotificationPermissionFragment.NotificationContext,
        role: NotificationPermissionFragment.NotificationFlow,
    ) = FragmentUtils.addFragmentAnimatedReverse(activity, NotificationPermissionFragment.newInstance(notification, role), R.id.mainContainer, true)

    override fun showSnackbar(message: RemoveCompatibilityReportFragment.Report) =
        FragmentUtils.addChildFragment(fragment, RemoveCompatibilityReportFragment.Factory.newInstance(message), R.id.frameContainer, true)

    /** Leaves the invitation for the screen beneath it: the flow's, or the activity's. */
    override fun hideDialog() {
        if (!FragmentUtils.popChildBackStackImmediate(fragment.parentFragment)) {
            FragmentUtils.popActivityFragment(activity)
        }
    }
}
