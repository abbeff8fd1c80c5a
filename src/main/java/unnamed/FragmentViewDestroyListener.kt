/*
 * Reacts only when the coordinator's own fragment loses its view. It then calls
 * StickyEvents.removeSticky with the coordinator, disposes its subscriptions, unregisters itself
 * so it runs once, and clears subscribed.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentViewDestroyListener(
    val presenter: ChatFlowCoordinator
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentViewDestroyed(fm, f)

        if (f != presenter.fragment) return

        presenter.run {
            StickyEvents.removeSticky(presenter)
            disposables.dispose()

            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this@FragmentViewDestroyListener)

            subscribed = false
        }
    }

}
