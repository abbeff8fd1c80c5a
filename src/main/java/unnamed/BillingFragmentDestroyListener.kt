/*
 * Lifecycle callback that releases the billing presenter when the view of one specific fragment is
 * destroyed.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class BillingFragmentDestroyListener(
    private val fragment: Fragment,
    private val callback: BillingPresenter
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentViewDestroyed(fm, f)
        // The callback fires for every fragment on the manager, so any other fragment is ignored.
        if (f != fragment) return
        callback.release()
    }
}
