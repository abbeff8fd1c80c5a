package unnamed

import genesis.nebula.R
import androidx.fragment.app.DialogFragment
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainActivityNavigator : MainNavigatorContract {

    /**
     * These lateinit properties must be assigned before any method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    lateinit var fragment: androidx.fragment.app.Fragment

    lateinit var router: RemoteConfig

    override fun showLoading() {
        FragmentUtils.addFragmentAnimated(activity, NebulatalkFragment(), R.id.mainContainer, true)
    }

    /**
     * When the fragment sits inside a parent dialog, only that dialog is dismissed; otherwise the
     * screen is closed (the activity finishes when nothing is under it).
     */
    override fun onBack() {
        val fragment = fragment.parentFragment
        if (fragment is DialogFragment) {
            fragment.dismiss()
        } else FragmentUtils.popActivityFragment(activity)
    }

    override fun onRetry() {
        StickyEventBus.postEvent(OpenMainTabsEvent())
    }

    override fun showPrompt(
        notificationContext: NotificationPermissionFragment.NotificationContext?,
        flow: NotificationPermissionFragment.NotificationFlow,
    ) {
        FragmentUtils.addChildFragment(
            fragment,
            NotificationPermissionFragment.newInstance(notificationContext, flow),
            R.id.container,
            true
        )
    }
}
