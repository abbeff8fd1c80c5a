/*
 * Carries out the horoscope screen's navigation by adding fragments onto R.id.mainContainer,
 * switching main tabs and forwarding deep-link intents. Most methods build a target fragment with
 * its arguments and add it through FragmentUtils with a back stack entry. Some take the host from
 * the injected fragment's activity, others from the activity field. The three lateinit fields must
 * be set before the methods that use them. Each method's body, not its name, shows which screen it
 * opens.
 */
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
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily
import unnamed.NotificationPermissionFragment.NotificationContext
import unnamed.FragmentHelperContract.FragmentUtils

class HoroscopeRouter : WinbackView {

    /**
     * Read by showSubscriptionDialog, showInMainActivity's caller-free counterpart showLoading,
     * and showPrices; most other methods use fragment.activity instead.
     */
    lateinit var activity: MainActivity

    /**
     * Receives the ACTION_VIEW intent built in showMessage.
     */
    lateinit var dlService: IntentResultListener

    /**
     * Host fragment whose activity is read at each call; that activity is nullable while the
     * fragment is detached.
     */
    lateinit var fragment: HoroscopeFragment

    override fun showSubscriptionDialog(sign: ZodiacSign2?) {
        val details = ZodiacDetailsFragment().apply {
            // The sign is stored under the key "type"; a null sign is stored as null.
            arguments = Bundle().apply { putSerializable("type", sign) }
        }
        FragmentUtils.addFragmentAnimated(activity, details, R.id.mainContainer, true)
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        val container = R.id.mainContainer
        FragmentUtils.addFragmentAnimated(activity, fragment, container, addToBackStack)

    }

    override fun showOffer(calendars: CalendarsCollection) {
        val nextFragment = CalendarDetailsFragment().apply {
            arguments = bundleOf("calendars" to calendars)
        }
        // fragment.activity is nullable and is passed to addFragmentAnimated as is.
        val fragmentActivity = fragment.activity
        val containerId = R.id.mainContainer
        FragmentUtils.addFragmentAnimated(fragmentActivity, nextFragment, containerId, true)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun showLoading() {
        // showLoading shows nothing; it pops the activity's back stack.
        val mainActivity = activity
        FragmentUtils.popBackStack(mainActivity)
    }

    override fun showSubscriptionContext(offer: ScreenDestination) {
        val activity = fragment.activity
        // closeActivity is set to true in the args, and the offer is passed through unchanged.
        val nextFragment = PresenterFragment.PresenterFragmentFactory.newInstance(
            args = PresenterFragment.PresenterFragmentArgs(
                closeActivity = true
            ),
            offer = offer
        )
        val fragmentActivity = activity
        val containerId = R.id.mainContainer
        FragmentUtils.addFragmentAnimatedReverse(fragmentActivity, nextFragment, containerId, true)
    }

    override fun hideKeyboard() {
        val activity = fragment.activity
        // hideKeyboard opens the enable-push screen in the Compatibility notification context.
        val nextFragment = EnablePushScreen.newInstance(
            args = EnablePushScreen.EnablePushScreenModel(
                notificationContext = NotificationContext.Compatibility
            )
        )
        val containerId = R.id.mainContainer
        FragmentUtils.addFragmentAnimated(activity, nextFragment, containerId, true)
    }

    override fun replaceFragment(
        fragment: Fragment,
        target: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        // Forwards every argument to FragmentUtils.replaceChildFragmentWithAnim in the same order.
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            target,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun showPrices(member: HoroscopeMemberFamily) {
        val mainActivity = activity
        // showPrices opens the personal zodiac screen for the given family member.
        val nextFragment = PersonalZodiacFragment.PersonalZodiacFragmentFactory.newInstance(
            member
        )
        val containerId = R.id.mainContainer
        FragmentUtils.addFragmentAnimated(mainActivity, nextFragment, containerId, true)
    }

    override fun showPaywall() {
        val nextFragment = FriendTypeFragment()
        val fragmentActivity = fragment.activity
        val containerId = R.id.mainContainer
        FragmentUtils.addFragmentAnimated(fragmentActivity, nextFragment, containerId, true)
    }

    override fun showError(report: UpsaleReport) {
        // showError opens the free PDF report welcome screen with the report under
        // "upsale_report_key"; showProduct uses the same key for AstrologerReportsFragment.
        val nextFragment = WelcomeFreePdfReportFragment().apply {
            arguments = bundleOf("upsale_report_key" to report)
        }
        val activity = fragment.activity
        val containerId = R.id.mainContainer
        FragmentUtils.addFragmentAnimated(activity, nextFragment, containerId, true)
    }

    override fun hideLoading() {
        // hideLoading opens the biorhythm details screen.
        val nextFragment = BiorhythmDetailsFragment()
        val fragmentActivity = fragment.activity
        val containerId = R.id.mainContainer
        FragmentUtils.addFragmentAnimated(fragmentActivity, nextFragment, containerId, true)
    }

    override fun showProduct(report: UpsaleReport) {
        val nextFragment = AstrologerReportsFragment().apply {
            arguments = Bundle().apply { putSerializable("upsale_report_key", report) }
        }
        val activity = fragment.activity
        val containerId = R.id.mainContainer
        FragmentUtils.addFragmentAnimated(activity, nextFragment, containerId, true)
    }

    override fun onBackPressed() {
        // Opens the find-friend welcome with PlaceSelected(Start), whereas showTitle passes
        // IdSelected with the given id.
        val nextFragment =
            WelcomeFindFriendFragment.Factory.newInstance(PremiumEvent.PlaceSelected(PremiumPlace.Start))
        val activity = fragment.activity
        val containerId = R.id.mainContainer
        FragmentUtils.addFragmentAnimated(activity, nextFragment, containerId, true)

    }

    override fun closeScreen() {
        val activity = fragment.activity
        // Switches the main screen to the NEBULATALK tab, and does nothing when the fragment has
        // no activity or no main fragment is found.
        if (activity != null) {
            val mainFragment = FragmentUtils.findFragment(activity)
            mainFragment?.selectTab(MainTab.NEBULATALK)
        }
    }

    override fun showTitle(id: String) {
        val nextFragment = WelcomeFindFriendFragment.Factory.newInstance(PremiumEvent.IdSelected(id))
        val activity = fragment.activity
        val containerId = R.id.mainContainer
        FragmentUtils.addFragmentAnimated(activity, nextFragment, containerId, true)
    }

    override fun showMessage(link: String) {
        // The intent is not started here; it is handed to dlService.onResult.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        dlService.onResult(intent)
    }

    override fun showRetry() {
        val nextFragment = TarotPulseFragment()
        val fragmentActivity = fragment.activity
        val containerId = R.id.mainContainer
        // Only showRetry, showSubscriptionContext and addFragmentToActivity use the reverse
        // animation.
        FragmentUtils.addFragmentAnimatedReverse(fragmentActivity, nextFragment, containerId, true)
    }

    override fun showEmpty() {
        val activity = fragment.activity
        // Same guard as closeScreen, but selects the ASTROLOGERS tab.
        if (activity != null) {
            val mainFragment = FragmentUtils.findFragment(activity)
            mainFragment?.selectTab(MainTab.ASTROLOGERS)
        }
    }

    override fun getBottomSheet(activity: FragmentActivity): BottomNavHost {
        // Always throws NullPointerException.
        throw NullPointerException()
    }
}
