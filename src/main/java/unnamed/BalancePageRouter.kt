package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * The web-to-app balance page's router: leaving the page (back, or a finished purchase) takes the
 * activity's back stack one step back, to the screen that opened it.
 */
class BalancePageRouter : BalancePageRouterContract {
    lateinit var activity: FragmentActivity

    override fun refresh() {
        activity.supportFragmentManager.popBackStack()
    }
}
