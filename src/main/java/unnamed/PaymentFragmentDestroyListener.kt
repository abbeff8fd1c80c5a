/*
 * Releases the payment presenter when the watched fragment's view is destroyed; other fragments
 * reported by the same manager are ignored.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class PaymentFragmentDestroyListener(private val fragment: Fragment, private val callback: PaymentPresenter) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentViewDestroyed(fm, f)
        if (f == fragment) {
            callback.release()
        }
    }
}
