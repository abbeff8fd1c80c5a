/*
 * Routes chat sales navigation by passing each request to FragmentUtils, with the container,
 * animation helper and host chosen per call. Both lateinit fields must be set before onDismiss or
 * showError run, because those calls read them and would otherwise throw; the other methods use
 * only their arguments.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils
import genesis.nebula.module.common.model.WebPage

class ChatSalesRouter : NavigationListener {

    /**
     * Host activity whose fragment stack onDismiss pops; showInMainActivity does not read it and
     * takes its activity as an argument instead.
     */
    lateinit var context: MainActivity

    /**
     * Parent fragment; showError adds a WebPageFragment for the given page into its
     * R.id.pseudoContainer.
     */
    lateinit var fragment: ChatSalesFragment

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(
            activity,
            fragment,
            R.id.container,
            addToBackStack,
        )
    }

    override fun onDismiss() {
        FragmentUtils.popActivityFragment(context)
    }

    override fun replaceFragment(
        inContainer: Fragment,
        fragment: BindingFragment<*>,
        inId: Int,
        animBegin: Int,
        animEnd: Int,
        word: Int,
        word2: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            inContainer,
            fragment,
            inId,
            animBegin,
            animEnd,
            word,
            word2,
            addToBackStack,
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        inId: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            inId,
            addToBackStack,
        )
    }

    override fun showError(webPage: WebPage) {
        FragmentUtils.addChildFragmentAnimatedReverse(
            fragment,
            WebPageFragment.newInstance(webPage),
            R.id.pseudoContainer,
        )
    }
}
