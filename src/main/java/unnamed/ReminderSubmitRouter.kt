package unnamed

import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The router of the bonus reminder's page after its purchase (SwitchView; see TrialPresenter,
 * which calls it): the page's end closes the paywall's host over the activity; the free report's
 * pop-up after a first launch's paywall is the paywall router's showReport, which is not in the
 * build either.
 */
class ReminderSubmitRouter : SwitchView {

    lateinit var activity: MainActivity

    /** The page ends: the paywall's host closes. */
    override fun showLoading() = FragmentUtils.popActivityFragment(activity)

    /** With the app's notifications off the page ends the same way; the reminder cannot be shown. */
    override fun setProgressVisible(visible: Boolean) {
        showLoading()
        if (visible) showEmpty()
    }

    /** The free report's pop-up (PremiumPaywallRouter.showReport's): not in the build; nothing opens. */
    override fun showEmpty() = Unit
}
