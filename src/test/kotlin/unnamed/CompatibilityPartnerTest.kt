package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityScoring
import genesis.nebula.module.common.view.adsbutton.WatchAdsButtonView
import genesis.nebula.module.compatibility.root.CompatibilityRootFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend
import java.time.Duration

/**
 * A partner added from the Compatibility tab: the tab's button opens the report-kind choice, the
 * advanced report the partner picker, whose button walks the partner's pages; the partner then gets
 * a member and a report on the back-end stand-in, and its unlock offers the purchase while unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class CompatibilityPartnerTest {

    private val asked = java.util.Collections.synchronizedList(mutableListOf<String>())

    private val backend = Backend(heard = { path, _ -> asked += path }).start()

    @After
    fun tearDown() {
        // Remote config's defaults outlive a test: put the shipped ones back.
        val task = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        idleUntil { task.isComplete }
        backend.close()
    }

    @Test
    fun aPartnerAddedFromTheTabGetsAReportLockedWhileUnpaid() {
        val activity = startAsReturningUser(backend)
        val unlock = addAPartner(activity)
        // The report the stand-in made for the partner, not yet paid for: its purchase is offered.
        val report = unlock.requireArguments().getSerializable("report") as PartnerItem
        assertEquals("Ann", report.label)
        assertEquals(PartnerType.Partner, report.partnerType)
        assertTrue(report.id.isNotEmpty() && !report.isMutual)
        assertEquals(View.VISIBLE, unlock.binding.subscriptionBtn.visibility)

        // Its subscription button opens the premium wall, whose purchase the store takes no payment
        // for: an error card shows, premium stays off and the report stays locked under the wall.
        await { unlock.binding.subscriptionBtn.takeIf { it.hasOnClickListeners() } }.performClick()
        val host = await { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? PresenterFragment }
        val wall = await { host.childFragmentManager.findFragmentById(R.id.container) as? PremiumMultiPurchaseFragment }
        await { wall.binding.bodyContainer.takeIf { it.childCount > 0 } }
        wall.binding.pulsarButton.performClick()
        val presenter = wall.presenter as PremiumPresenter2
        await { presenter.router.popupWindow }
        assertFalse(presenter.interactor.isSubscribed())
        assertTrue(root(activity)?.childFragmentManager?.findFragmentById(R.id.fragment_content) === unlock)
    }

    @Test
    fun theUnlocksInviteSharesThePartnersCardAndOpensTheInvitation() {
        val activity = startAsReturningUser(backend)
        val unlock = addAPartner(activity)
        // The invite button fetches the partner's token and draws the partner's card; the card's
        // share button sends it, and the invitation opens over the unlock, whose back button shows the unlock again.
        unlock.binding.inviteBtn.performClick()
        val card = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        card.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val invitation = await { shown(activity) as? InvitationFragment }
        assertEquals("Ann", invitation.binding.toolbarTitle.text.toString())
        // The store's products answered: the unlock's offer is shown.
        val offer = await { invitation.binding.rootLayout.findViewById<android.widget.TextView>(R.id.secondButton) }
        assertEquals("Unlock the report", offer.text.toString())
        invitation.binding.backButton.performClick()
        await { shown(activity).takeIf { it === unlock } }
    }

    @Test
    fun underTheGeneralFlowThePartnersReportOpensMadeOnceWithTheirMember() {
        val activity = startAsReturningUser(backend, config = mapOf("compatibility_flow_type" to "\"mixed_with_value_start\""))
        walkThePartnersPages(activity, openTheGeneralFlowsPicker(activity))
        // The report's screen makes the partner's member and report; unpaid, the report's content is
        // refused, and its retry asks for the same report again.
        val report = await { shown(activity) as? CompatibilityDetailsFragment }
        val error = await { report.viewBinding.loadingView.takeIf { it.visibility == View.VISIBLE } }
        error.findViewById<View>(R.id.retry).performClick()
        await { error.takeIf { it.visibility == View.VISIBLE } }
        theTabListsThePartnersOneReport(activity)
    }

    @Test
    fun underTheValueFlowTheValueScreenLeadsToThePartnersReport() {
        val activity = startAsReturningUser(backend, config = mapOf("compatibility_flow_type" to "\"mixed_with_value\""))
        walkThePartnersPages(activity, openTheGeneralFlowsPicker(activity))
        val values = await { shown(activity) as? CompatibilityValuePropsFragment }
        values.viewBinding.button.performClick()
        await { shown(activity) as? CompatibilityDetailsFragment }
        theTabListsThePartnersOneReport(activity)
    }

    /** The partner's report in the tab's list, their member and report made once on the stand-in. */
    private fun theTabListsThePartnersOneReport(activity: MainActivity) {
        val tab = activity.tabs.childFragmentManager.findFragmentById(R.id.tabPageContainer) as CompatibilityTabFragment
        await { tab.viewBinding.reportRv.takeIf { it.adapter?.itemCount == 1 }?.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }?.takeIf { "Ann" in it.texts() } }
        assertEquals(1, asked.count { it == "members" })
        assertEquals(1, asked.count { it == "gateway/compatibility-service/friends-relation" })
    }

    /** Under the general flows the tab's add button opens the partner picker at once. */
    private fun openTheGeneralFlowsPicker(activity: MainActivity): CompatibilityChoosePartnerFragment {
        (activity.selectTab(MainTab.COMPATIBILITY) as CompatibilityTabFragment).viewBinding.avatar.performClick()
        return await { root(activity)?.childFragmentManager?.findFragmentById(R.id.fragmentContainerView) as? CompatibilityChoosePartnerFragment }
    }

    /** A partner added through the tab's add button, the picker and the partner's pages; the unlock of its report. */
    private fun addAPartner(activity: MainActivity): CompatibilityUnlockReportFragment {
        walkThePartnersPages(activity, openThePicker(activity))
        return await { shown(activity) as? CompatibilityUnlockReportFragment }
    }

    /** The picker's new-partner button and the partner's pages: Ann, born 1992-08-01, the first gender. */
    private fun walkThePartnersPages(activity: MainActivity, picker: CompatibilityChoosePartnerFragment) {
        picker.viewBinding.additionalButton.performClick()
        val host = await { root(activity)?.childFragmentManager?.findFragmentById(R.id.compatibility_container) as? FriendTypeFragment }

        val birthDate = await { page(host) as? BirthDateFragment }
        birthDate.viewBinding.datePicker.updateDate(1992, 7, 1)
        birthDate.viewBinding.datePicker.confirmButton.performClick()
        val birthTime = await { page(host) as? BirthTimeFragment }
        birthTime.binding.primaryButton.performClick()
        val place = await { page(host) as? BirthPlaceFragment }
        place.binding.nextButton.performClick()
        val name = await { page(host) as? InsetsHostFragment }
        name.binding.editContainer.editView.setText("Ann")
        name.binding.nextButton.performClick()
        val gender = await { page(host) as? GenderFragment }
        gender.binding.profileGender.getChildAt(0).performClick()
    }

    @Test
    fun aPartnerWithoutABirthDateIsRefused() {
        val activity = startAsReturningUser(backend)
        // Invited by name: the partner's pages ask no birth date, so the partner is an invited one,
        // whose member the back end refuses without one; the error is shown and no report opens.
        val invite = openThePicker(activity).viewBinding.btnNext
        assertEquals("Invite a partner", invite.text.toString())
        invite.performClick()
        val host = await { root(activity)?.childFragmentManager?.findFragmentById(R.id.compatibility_container) as? FriendTypeFragment }
        val gender = await { page(host) as? GenderFragment }
        gender.binding.profileGender.getChildAt(0).performClick()

        val popup = await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView as? MessageDialogView }
        assertEquals("Something went wrong", (popup.model as BottomSheetInfo).title)
        assertNull(root(activity)?.childFragmentManager?.findFragmentById(R.id.fragment_content))
    }

    @Test
    fun aSignTappedInTheZodiacListOffersAnAdOrPremiumWhileUnpaid() {
        val activity = startAsReturningUser(backend)
        openTheOptions(activity).viewBinding.zodiacOption.performClick()

        val signs = await { root(activity)?.childFragmentManager?.findFragmentById(R.id.fragmentContainerView) as? ZodiacFragment }
        assertEquals(12, await { signs.zodiacAdapter.getRealItemCount().takeIf { it > 0 } })
        tapTheSign(signs, "Leo")

        // Unpaid, the sign's report is not opened: the choice between an ad and premium is.
        val popup = await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView as? CompatibilityPopupView }
        val buttons = popup.binding.compatibilityPopupButtons
        assertEquals(2, buttons.childCount)
        assertTrue(buttons.getChildAt(0) is WatchAdsButtonView)
        assertNull(root(activity)?.childFragmentManager?.findFragmentById(R.id.frameContainer))
    }

    @Test
    fun aPremiumUsersSignTapOpensTheZodiacReport() {
        val activity = startAsReturningUser(backend) { graph ->
            val userId = graph.userInteractorProvider.get().getUserId()!!
            backend.api.premiumPaid(userId)
            graph.premiumUseCaseProvider.get().repository.getSubscriptions(userId).blockingGet()
        }
        openTheOptions(activity).viewBinding.zodiacOption.performClick()
        val signs = await { root(activity)?.childFragmentManager?.findFragmentById(R.id.fragmentContainerView) as? ZodiacFragment }
        await { signs.zodiacAdapter.getRealItemCount().takeIf { it > 0 } }
        tapTheSign(signs, "Leo")

        // The user's zodiac report with Leo, made on the stand-in and opened in full.
        val report = await { root(activity)?.childFragmentManager?.findFragmentById(R.id.frameContainer) as? CompatibilityDetailsFragment }
        assertEquals("Leo", report.viewBinding.toolbarTitle.text.toString())
        val rows = await { (report.viewBinding.recyclerView.adapter as ContentFeedAdapter).items.toList().takeIf { it.isNotEmpty() } }
        assertTrue(rows.first() is CompatibilityScoring)

        // Past its loading animation (its picture shown as a device shows it), the report's remove
        // button asks the question, which names the report by its sign as the list does.
        report.viewBinding.animationView.drawable.setVisible(true, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        await { report.viewBinding.toolbarRemoveBtn.takeIf { it.hasOnClickListeners() } }.performClick()
        val question = await { report.childFragmentManager.findFragmentById(R.id.frameContainer) as? RemoveCompatibilityReportFragment }
        assertEquals("The report Leo will be deleted", question.viewBinding.message.text.toString())
    }

    private fun tapTheSign(signs: ZodiacFragment, name: String) {
        val list = signs.viewBinding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in it.texts() }.performClick()
    }

    private fun openTheOptions(activity: MainActivity): CompatibilityOptionsFragment {
        val tab = activity.selectTab(MainTab.COMPATIBILITY) as CompatibilityTabFragment
        tab.viewBinding.avatar.performClick()
        return await { root(activity)?.childFragmentManager?.findFragmentById(R.id.fragmentContainerView) as? CompatibilityOptionsFragment }
    }

    /** From the tab's add button through the report-kind choice (advanced) to the partner picker. */
    private fun openThePicker(activity: MainActivity): CompatibilityChoosePartnerFragment {
        openTheOptions(activity).viewBinding.advancedOption.performClick()
        return await { root(activity)?.childFragmentManager?.findFragmentById(R.id.fragmentContainerView) as? CompatibilityChoosePartnerFragment }
    }

    private fun root(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CompatibilityRootFragment>().lastOrNull()

    /** The flow's screen the user sees: the one in the root's last container, in drawing order, that holds a screen. */
    private fun shown(activity: MainActivity): Fragment? {
        val root = root(activity) ?: return null
        val top = (root.requireView() as ViewGroup).children.lastOrNull { (it as ViewGroup).childCount > 0 } ?: return null
        return root.childFragmentManager.fragments.lastOrNull { it.view?.parent === top }
    }

    private fun page(host: Fragment): Fragment? = host.childFragmentManager.findFragmentById(R.id.onboardingContent)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the IO threads run until value gives something. */
    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            Thread.sleep(20)
        }
    }
}
