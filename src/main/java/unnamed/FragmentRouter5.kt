package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.model.remoteconfig.PremiumPlace
import genesis.nebula.module.activity.MainActivity

class FragmentRouter5 : WinbackView {

    /**
     * All lateinit fields must be set before use; some methods host on activity, others on
     * fragment.activity.
     */
    lateinit var activity: MainActivity

    lateinit var dlService: IntentResultListener

    lateinit var fragment: HoroscopeFragment

    /**
     * Opens zodiac details with the sign stored under the "type" key; a null sign is stored as
     * null.
     */
    override fun showSubscriptionDialog(sign: ZodiacSign2?) {
        val details = ZodiacDetailsFragment().apply {
            arguments = Bundle().apply { putSerializable("type", sign) }
        }
        activity.addFragmentAnimated(details, R.id.main_container, true)
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        val container = R.id.main_container
        activity.addFragmentAnimated(fragment, container, addToBackStack)

    }

    /**
     * Opens calendar details with the collection stored under "calendars".
     */
    override fun showOffer(calendars: CalendarsCollection?) {
        val nextFragment = CalendarDetailsFragment().apply {
            arguments = bundleOf("calendars" to calendars)
        }
        val fragmentActivity = fragment.activity
        val containerId = R.id.main_container
        fragmentActivity.addFragmentAnimated(nextFragment, containerId, true)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        activity.addFragmentAnimatedReverse(fragment, containerId, addToBackStack)
    }

    /**
     * Only pops the main activity's back stack and shows nothing.
     */
    override fun showLoading() {
        val mainActivity = activity
        mainActivity.popBackStack()
    }

    /**
     * Passes closeActivity = true together with the given destination, which may be null.
     */
    override fun showSubscriptionContext(offer: ScreenDestination?) {
        val activity = fragment.activity
        val nextFragment = PresenterFragment.PresenterFragmentFactory.newInstance(
            args = PresenterFragment.PresenterFragmentArgs(
                closeActivity = true
            ),
            offer = offer
        )
        val fragmentActivity = activity
        val containerId = R.id.main_container
        fragmentActivity.addFragmentAnimatedReverse(nextFragment, containerId, true)
    }

    /**
     * Opens EnablePushScreen in the Compatibility notification context and does not touch the
     * keyboard.
     */
    override fun hideKeyboard() {
        val activity = fragment.activity
        val nextFragment = EnablePushScreen.newInstance(
            args = EnablePushScreen.EnablePushScreenModel(
                screenType = PushSettings.NotificationContext.Compatibility
            )
        )
        val containerId = R.id.main_container
        activity.addFragmentAnimated(nextFragment, containerId, true)
    }

    override fun replaceFragment(
        fragment: Fragment,
        target: BindingFragment<*>,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        fragment.replaceChildFragmentWithAnim(
            fragment = target,
            enterAnim = enterAnim,
            exitAnim = exitAnim,
            popEnterAnim = popEnterAnim,
            popExitAnim = popExitAnim,
            containerId = containerId,
            addToBackStack = addToBackStack
        )
    }

    /**
     * Hosts on the activity field rather than on fragment.activity.
     */
    override fun showPrices(member: PaymentState) {
        val mainActivity = activity
        val nextFragment = PersonalZodiacFragment.PersonalZodiacFragmentFactory.newInstance(
            member
        )
        val containerId = R.id.main_container
        mainActivity.addFragmentAnimated(nextFragment, containerId, true)
    }

    override fun showPaywall() {
        val nextFragment = FriendTypeFragment()
        val fragmentActivity = fragment.activity
        val containerId = R.id.main_container
        fragmentActivity.addFragmentAnimated(nextFragment, containerId, true)
    }

    /**
     * Opens the free PDF report welcome with the report stored under "upsale_report_key".
     */
    override fun showError(report: UpsaleReport) {
        val nextFragment = WelcomeFreePdfReportFragment().apply {
            arguments = bundleOf("upsale_report_key" to report)
        }
        val activity = fragment.activity
        val containerId = R.id.main_container
        activity.addFragmentAnimated(nextFragment, containerId, true)
    }

    override fun hideLoading() {
        val nextFragment = BiorhythmDetailsFragment()
        val fragmentActivity = fragment.activity
        val containerId = R.id.main_container
        fragmentActivity.addFragmentAnimated(nextFragment, containerId, true)
    }

    /**
     * Uses the same "upsale_report_key" as showError, but writes it with putSerializable.
     */
    override fun showProduct(report: UpsaleReport) {
        val nextFragment = AstrologerReportsFragment().apply {
            arguments = Bundle().apply { putSerializable("upsale_report_key", report) }
        }
        val activity = fragment.activity
        val containerId = R.id.main_container
        activity.addFragmentAnimated(nextFragment, containerId, true)
    }

    /**
     * Opens find-friend in place-selected mode starting at PremiumPlace.Start.
     */
    override fun onBackPressed() {
        val nextFragment =
            WelcomeFindFriendFragment.Factory.newInstance(FindFriendMode.PlaceSelected(PremiumPlace.Start))
        val activity = fragment.activity
        val containerId = R.id.main_container
        activity.addFragmentAnimated(nextFragment, containerId, true)

    }

    /**
     * Does nothing while the fragment has no activity; otherwise switches to the Nebulatalk tab
     * without popping.
     */
    override fun closeScreen() {
        val activity = fragment.activity
        if (activity != null) {
            val mainFragment = activity.findFragment()
            mainFragment?.selectTab(MainTab.NEBULATALK)
        }
    }

    override fun showTitle(id: String) {
        val nextFragment = WelcomeFindFriendFragment.Factory.newInstance(FindFriendMode.IdSelected(id))
        val activity = fragment.activity
        val containerId = R.id.main_container
        activity.addFragmentAnimated(nextFragment, containerId, true)
    }

    /**
     * Hands a VIEW intent for the link to dlService instead of starting it directly.
     */
    override fun showMessage(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        dlService.onResult(intent)
    }

    /**
     * Uses the reverse animation, as showSubscriptionContext does.
     */
    override fun showRetry() {
        val nextFragment = TarotPulseFragment()
        val fragmentActivity = fragment.activity
        val containerId = R.id.main_container
        fragmentActivity.addFragmentAnimatedReverse(nextFragment, containerId, true)
    }

    /**
     * Does nothing while the fragment has no activity; otherwise switches to the astrologers tab.
     */
    override fun showEmpty() {
        val activity = fragment.activity
        if (activity != null) {
            val mainFragment = activity.findFragment()
            mainFragment?.selectTab(MainTab.ASTROLOGERS)
        }
    }

    /**
     * Always throws, so callers must never ask this router for a bottom sheet.
     */
    override fun getBottomSheet(activity: FragmentActivity): BottomNavHost {
        throw NullPointerException()
    }
}
