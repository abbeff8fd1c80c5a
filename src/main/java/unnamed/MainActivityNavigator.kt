package unnamed

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class MainActivityNavigator : MainNavigatorContract {

    /**
     * These lateinit properties must be assigned before any method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    lateinit var fragment: EnablePushScreen

    lateinit var router: RemoteConfig

    override fun showLoading() {
        activity.showScreen(NebulatalkChatFragment())
    }

    /**
     * When the fragment sits inside a parent, only that parent is dismissed; otherwise the whole
     * activity closes.
     */
    override fun onBack() {
        val fragment = fragment.parentFragment
        if (fragment != null) {
            fragment.dismissDialogFragment()
        } else activity.close()
    }

    override fun onRetry() {
        StickyEventBus.postEvent(AnalyticsEvent4())
    }

    override fun showPrompt(
        notificationContext: NotificationPermissionFragment.NotificationContext?,
        flow: NotificationPermissionFragment.NotificationState,
    ) {
        fragment.addChildFragment(
            NotificationPermissionFragment.NotificationPermissionFactory.newInstance(notificationContext, flow),
            R.id.container,
            true
        )
    }
}
