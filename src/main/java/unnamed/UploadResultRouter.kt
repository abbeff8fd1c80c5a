/*
 * Routes navigation requests to FragmentUtils helpers, mostly into R.id.container.
 * showInMainActivity, replaceFragment and addFragmentToActivity act on the activity or fragment
 * passed in. onClose and onOpen use the lateinit activity field, which must be assigned before
 * either is called.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class UploadResultRouter : NavigationCallbacks {
    lateinit var activity: MainActivity

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, withDistance: Boolean) {
        // Uses the activity passed in, not the activity field.
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.container, withDistance)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*>,
        enterAnimation: Int,
        exitAnimation: Int,
        popEnterAnimation: Int,
        popExitAnimation: Int,
        containerId: Int,
        withDistance: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parentFragment,
            fragment,
            enterAnimation,
            exitAnimation,
            popEnterAnimation,
            popExitAnimation,
            containerId,
            withDistance,
        )
    }

    override fun onClose(screenModel: EnablePushScreen.EnablePushScreenModel) {
        // Replaces the container's content with an EnablePushScreen built from the given model.
        FragmentUtils.replaceActivityFragment(activity, EnablePushScreen.newInstance(screenModel), R.id.container, false)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
    ) {
        // Unlike showInMainActivity, this uses the reverse animation helper and a container chosen
        // by the caller.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun onOpen(destination: ScreenDestination, option: PresenterFragment.PaywallContext) {
        val hostActivity = activity
        // Always opened as the first launch's paywall; only the flow's context varies per call.
        val fragment = PresenterFragment.newInstance(
            PresenterFragment.PresenterFragmentArgs(isFirstLaunch = true, context = option),
            destination,
        )
        val fragmentManager = hostActivity.supportFragmentManager
        if (fragmentManager != null) {
            val transaction = fragmentManager.beginTransaction()
            // Custom animations apply only to operations added after this call, so they are set
            // before the paywall is passed to addFragment.
            transaction.setCustomAnimations(
                R.anim.fragment_animation_enter,
                R.anim.fragment_animation_exit,
                R.anim.fragment_animation_pop_enter,
                R.anim.fragment_animation_pop_exit,
            )
            FragmentUtils.addFragment(transaction, fragment, R.id.container, false)
        }
    }
}
