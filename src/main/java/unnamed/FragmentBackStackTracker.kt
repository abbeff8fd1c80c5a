/*
 * Adds fragments to the activity's host container and tells a navigation callback when a fragment
 * it showed leaves the fragment manager. onNavigate records each animated fragment in
 * shownFragments before adding it. Each back stack change moves one recorded fragment into
 * pendingFragments, then drops pending fragments that are gone and calls onDismiss. setCallback
 * must run first, because it stores the callback and registers the back stack listener. The other
 * overrides pass their arguments to fragment extension helpers and record nothing.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class FragmentBackStackTracker(mainActivity: MainActivity) : PopupListener,
    FragmentManager.OnBackStackChangedListener, FragmentHelperContract {

    private val activity: FragmentActivity = mainActivity
    /**
     * Fragments added through onNavigate that have not yet been moved to pendingFragments.
     */
    private val shownFragments = mutableListOf<Fragment>()
    /**
     * Fragments found in the manager during a back stack change; each is dropped once it is no
     * longer there.
     */
    private val pendingFragments = mutableListOf<Fragment>()
    /**
     * Null until setCallback runs; while null, dismissals are dropped silently.
     */
    private var output: PopupListener.NavigationCallback? = null

    override fun onNavigate(transition: FragmentTransition) {
        // Other transition types return here, so only animated fragments are ever tracked.
        if (transition !is FragmentTransition.AnimatedFragmentTransition) return
        // Recorded before the animation check, so the fragment stays tracked even when an unknown
        // animation makes this method throw.
        shownFragments += transition.fragment
        when (transition.animation) {
            FragmentTransition.AnimatedFragmentTransition.FragmentTransitionAnimation.Up -> {
                transition.fragment.addFragmentAnimatedReverse(
                    activity = activity,
                    containerId = R.id.host,
                    fadeAnimation = true,
                )
                activity.hideKeyboard()
            }

            else -> throw UnknownScreenException()
        }
    }

    override fun showInMainActivity(
        activity: MainActivity,
        screen: BindingFragment<*>,
        fadeAnimation: Boolean
    ) {
        screen.addFragmentAnimated(
            activity = activity,
            containerId = R.id.host,
            fadeAnimation = fadeAnimation
        )
    }

    override fun replaceFragment(
        fragment: Fragment,
        childFragment: BindingFragment<*>,
        containerId: Int,
        overlapContainerId: Int,
        attachedContainerId: Int,
        attachedFragmentId: Int,
        overlapFragmentId: Int,
        animation3HasLongestAnimation: Boolean
    ) {
        childFragment.replaceChildFragmentWithAnim(
            containerFragment = fragment,
            containerId = containerId,
            overlapContainerId = overlapContainerId,
            attachedContainerId = attachedContainerId,
            attachedFragmentId = attachedFragmentId,
            overlapFragmentId = overlapFragmentId,
            animation3HasLongestAnimation = animation3HasLongestAnimation
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        withAnimation: Boolean
    ) {
        fragment.addFragmentAnimatedReverse(
            activity = activity,
            containerId = containerId,
            fadeAnimation = withAnimation
        )

    }

    /**
     * Without this call onBackStackChanged never runs, so no dismissal is reported.
     */
    override fun setCallback(output: PopupListener.NavigationCallback) {
        this.output = output
        activity.supportFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onBackStackChanged() {
        // The first tracked fragment still in the manager becomes pending; the callback fires once a pending one is gone.
        activity.supportFragmentManager.fragments.firstOrNull { it in shownFragments }?.let {
            pendingFragments += it
            shownFragments -= it
        }
        // removeIf is true when at least one fragment was removed, so onDismiss fires once per
        // change even if several left together. Example: A and B pending, both popped, onDismiss
        // runs once.
        if (pendingFragments.removeIf { it !in activity.supportFragmentManager.fragments }) {
            output?.onDismiss()
        }
    }
}
