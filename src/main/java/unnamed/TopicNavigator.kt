/*
 * Opens a Nebulatalk topic by wrapping the full topic item in NebulatalkNavigationFragment and
 * showing it in the lateinit MainActivity, added to the back stack. The other overrides forward
 * their arguments unchanged to the FeedRouter defaults.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity

class TopicNavigator : FeedRouter {

    /**
     * Must be assigned before openTopic runs, or lateinit access throws.
     */
    lateinit var activity: MainActivity

    override fun openTopic(topic: NebulatalkTopicItem) {
        val fragment = NebulatalkNavigationFragment.newInstance(topic = topic)
        showInMainActivity(activity, fragment, true)
    }

    override fun replaceFragment(
        fragment: Fragment,
        bindingFragment: BindingFragment<*>, showAnim: Int, hideAnim: Int,
        showAnimBack: Int, hideAnimBack: Int, layoutId: Int, addToBackStack: Boolean
    ) {
        // Passes every argument through in the same order to the supertype implementation.
        super.replaceFragment(
            fragment,
            bindingFragment,
            showAnim,
            hideAnim,
            showAnimBack,
            hideAnimBack,
            layoutId,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, layoutId: Int, addToBackStack: Boolean) {
        super.addFragmentToActivity(activity, fragment, layoutId, addToBackStack)
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        super.showInMainActivity(activity, fragment, addToBackStack)
    }

}
