package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRich
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import genesis.nebula.module.compatibility.compatibilitydetails.CompatibilityDetailsType
import genesis.nebula.module.compatibility.compatibilitydetails.expanded.CompatibilityDetailsExpandedFragment
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The compatibility report screen's router. The paywall and tab switches go through the activity.
 * The unlock goes into the report flow's top container (fragment_content), the removal question into
 * the report's frameContainer, the notification question over the report.
 */
class CompatibilityDetailsRouter : ScreenRouter, ChooseOnlineAstrologerRouter {

    lateinit var fragment: CompatibilityDetailsFragment
    lateinit var activity: MainActivity

    override fun showInMainActivity(activity: MainActivity, t: BindingFragment<*>, animate: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, t, R.id.mainContainer, animate)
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
        FragmentUtils.replaceChildFragmentWithAnim(fragment, t, i, i1, i2, i3, i4, animate)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, i: Int, animate: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, i, animate)
    }

    override fun back() {
        // Pops the activity's back stack (the report's flow), not the fragment's child stack.
        FragmentUtils.popActivityFragment(activity)
    }

    /** The choose-an-online-astrologer screen's presenter closes it here, as back does. */
    override fun navigateBack() = back()

    override fun openScreen(destination: ScreenDestination) {
        // The paywall is added over the activity's main container with its close button shown.
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            PresenterFragment.PresenterFragmentFactory.newInstance(PresenterFragment.PresenterFragmentArgs(isRestored = true), destination),
            R.id.mainContainer,
            true
        )
    }

    /** The article's screen (ArticleDetailsFragment) is not in the build; the report asks no articles. */
    override fun openArticle(article: Article) = Unit

    /** The section's details over the report, in its child container; a section without details opens nothing. */
    override fun openDetail(id: String, section: CompatibilityRich, user: ReportSubject.PartnerInfo, partner: ReportSubject.PartnerInfo) {
        val details = section.details ?: return
        val model = CompatibilityDetailsExpandedFragment.Model(section.title, details, user.toPartner(), partner.toPartner())
        FragmentUtils.replaceChildFragmentAnimated(
            fragment,
            CompatibilityDetailsExpandedFragment().apply { arguments = bundleOf("model" to model) },
            R.id.frameContainer,
            true
        )
    }

    private fun ReportSubject.PartnerInfo.toPartner() =
        CompatibilityDetailsType.Partner(null, gender, zodiacSign?.let { ZodiacSignTypeOld.valueOf(it.name) }, name)

    override fun close() {
        // Leaves the report for the Astrologers tab.
        FragmentUtils.popActivityFragment(activity)
        getBottomSheet(activity)?.selectTab(MainTab.ASTROLOGERS)
    }

    override fun openNotificationPermission(
        source: NotificationPermissionFragment.NotificationContext,
        type: NotificationPermissionFragment.NotificationFlow
    ) {
        // Added rather than replaced, so the report stays underneath.
        FragmentUtils.addFragmentAnimatedReverse(activity, NotificationPermissionFragment.newInstance(source, type), R.id.mainContainer, true)
    }

    override fun openPartner(partner: PartnerItem) {
        // The unlock, opened from the report: its back returns to the report.
        FragmentUtils.replaceChildFragmentAnimated(
            fragment.parentFragment,
            CompatibilityUnlockReportFragment.newInstance(CompatibilityUnlockReportFragment.UnlockOption.BuyAndInvite, partner, true),
            R.id.fragment_content,
            true
        )
    }

    override fun openReport(item: RemoveCompatibilityReportFragment.Report) {
        FragmentUtils.addChildFragment(fragment, RemoveCompatibilityReportFragment.Factory.newInstance(item), R.id.frameContainer, true)
    }
}
