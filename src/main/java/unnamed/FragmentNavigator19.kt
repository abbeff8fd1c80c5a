package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

/**
 * The paywall and tab switches go through the activity. Article, details, invite, notification and
 * chat screens go into containerChild.
 */
class FragmentNavigator : ScreenRouter {

    lateinit var fragment: CompatibilityDetailsFragment

    override fun showInMainActivity(activity: MainActivity, t: BindingFragment<*>, animate: Boolean) {
        activity.addFragmentAnimated(t, R.id.containerMain, animate)
    }

    override fun replaceFragment(
        fragment: Fragment,
        t: BindingFragment<*>,
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        animate: Boolean
    ) {
        fragment.replaceChildFragmentWithAnim(t, i, i1, i2, i3, i4, animate)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, i: Int, animate: Boolean) {
        activity.addFragmentAnimatedReverse(fragment, i, animate)
    }

    override fun getBottomSheet(activity: FragmentActivity): BottomNavHost {
        TODO("Not yet implemented")
    }

    override fun goBack() {
        // Pops the activity's back stack, not the fragment's child stack.
        fragment.activity.popBackStack()
    }

    override fun openPaywall(t: ScreenDestination) {
        // The paywall is added over containerMain with its close button shown.
        fragment.activity.addFragmentAnimatedReverse(
            PresenterFragmentFactory.newInstance(PresenterFragmentFactory.PresenterFragmentArgs(showClose = true), t),
            R.id.containerMain,
            true
        )
    }

    override fun openArticle(article: Article) {
        // Replacing keeps only one article or detail screen in containerChild at a time.
        fragment.replaceChildFragmentAnimated(
            ArticleDetailsFactory.newInstance(article, false),
            R.id.containerChild,
            true
        )
    }

    override fun openModelScreen(b1: DetailsFragment.Model) {
        fragment.replaceChildFragmentAnimated(
            DetailsFragment().apply {
                arguments = bundleOf("model" to b1)
            },
            R.id.containerChild,
            true
        )
    }

    override fun openAstrologers() {
        // Does nothing if the fragment has no activity or no bottom nav host is found.
        fragment.activity?.findBottomNavHost()?.selectTab(MainTab.ASTROLOGERS)
    }

    override fun openFlow(
        context: NotificationPermissionFactory.NotificationContext,
        flow: NotificationPermissionFactory.NotificationFlow
    ) {
        // Added rather than replaced, so the screen underneath stays in the child container.
        fragment.addChildFragment(
            NotificationPermissionFactory.newInstance(context, flow),
            containerId = R.id.containerChild,
            animate = true
        )
    }

    override fun openInvite(qz: PartnerItem) {
        fragment.replaceChildFragmentAnimated(
            InviteFragment.newInstance(
                InviteFragment.UnlockOption.BuyAndInvite,
                qz,
                true
            ), containerId = R.id.containerChild, animate = true
        )
    }

    override fun openChat(c1: ChatFragment.Report) {
        fragment.addChildFragment(
            ChatFragment.newInstance(c1),
            containerId = R.id.containerChild,
            animate = true
        )
    }
}
