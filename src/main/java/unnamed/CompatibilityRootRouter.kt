package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.compatibility.root.CompatibilityRootFragment
import unnamed.CompatibilityUnlockReportFragment.UnlockOption
import unnamed.FragmentHelperContract.FragmentUtils
import unnamed.InvitationFragment.Factory.InvitationType

/**
 * The router of a compatibility flow's root: each first screen goes into the root's lowest
 * container (fragmentContainerView), where the flow's next screens replace it; the screens they
 * open stack over it in the root's other containers; hideLoading leaves the flow.
 */
class CompatibilityRootRouter : CompatibilityRootScreenRouter {

    lateinit var fragment: CompatibilityRootFragment
    lateinit var activity: MainActivity

    private fun showFirst(screen: Fragment) =
        FragmentUtils.replaceChildFragment(fragment, screen, R.id.fragmentContainerView, false)

    /** The partner picker. */
    override fun showLoading() = showFirst(CompatibilityChoosePartnerFragment())

    /** Leaves the flow for the screen beneath it. */
    override fun hideLoading() = FragmentUtils.popActivityFragment(activity)

    override fun showList(items: ReportSubject) = showFirst(CompatibilityDetailsFragment.Factory.newInstance(items))

    /** The choice between a zodiac report and an advanced one. */
    override fun showEmpty() = showFirst(CompatibilityOptionsFragment())

    override fun showDetails(key: UnlockOption, image: PartnerItem) =
        showFirst(CompatibilityUnlockReportFragment.newInstance(key, image, false))

    override fun showItem(status: InvitationType, item: PartnerItem) = showFirst(InvitationFragment.newInstance(status, item))

    override fun showStatus(status: FriendActionType) = showFirst(FriendTypeFragment.newInstance(status))

    /** The zodiac report of the sign title names. */
    override fun showTitle(title: String) = showFirst(ZodiacFragment().apply { arguments = bundleOf("zodiac_to_open" to title) })

    override fun replaceFragment(
        screen: Fragment,
        view: BindingFragment<*>,
        containerId: Int,
        animEnter: Int,
        animExit: Int,
        animPopEnter: Int,
        animPopExit: Int,
        addToBackStack: Boolean,
    ) = FragmentUtils.replaceChildFragmentWithAnim(screen, view, containerId, animEnter, animExit, animPopEnter, animPopExit, addToBackStack)

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) =
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)

    override fun showInMainActivity(activity: MainActivity, view: BindingFragment<*>, addToBackStack: Boolean) =
        FragmentUtils.addFragmentAnimated(activity, view, R.id.mainContainer, addToBackStack)
}
