package unnamed

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.compatibility.root.CompatibilityRootFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * A friend added from the Horoscope tab: the members' add-a-friend entry opens the friend's pages,
 * once they are walked the summary shows what was entered, and its Continue adds the friend on the
 * back-end stand-in: the summary closes and the friend is offered in the Compatibility tab's
 * partner picker.
 */
@RunWith(RobolectricTestRunner::class)
class FriendSummaryTest {

    private val asked = java.util.Collections.synchronizedList(mutableListOf<String>())

    private val backend = Backend(heard = { path, _ -> asked += path }).start()

    /** A user without premium may add friends up to remote config's free_friends_count. */
    private val friendsAllowed = mapOf("family_members" to """{"free_friends_count":3}""")

    @After
    fun tearDown() {
        // Remote config's defaults outlive a test: put the shipped ones back.
        val task = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        idleUntil { task.isComplete }
        backend.close()
    }

    @Test
    fun theFriendsSummaryAddsTheFriend() {
        val activity = startAsReturningUser(backend, config = friendsAllowed)
        val summary = walkTheFriendsPages(activity)
        val list = summary.binding.itemList.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        idleUntil { list.texts().contains("Bob") }
        assertTrue(list.texts().toString(), list.texts().contains("1990-03-14"))

        summary.binding.actionButton.performClick()
        // The friend's pages close with the summary: the tabs stand alone, the friend among the members once.
        idleUntil { activity.supportFragmentManager.fragments.none { it is FriendSummaryFragment || it is FriendTypeFragment } }
        val members = (activity.selectTab(MainTab.HOROSCOPE) as HoroscopeFragment).binding.horoscopeFriendsList
        idleUntil { members.apply { measure(1080, 400); layout(0, 0, 1080, 400) }.texts().count { it == "Bob" } == 1 }
        val tab = activity.selectTab(MainTab.COMPATIBILITY) as CompatibilityTabFragment
        tab.viewBinding.avatar.performClick()
        val options = await { root(activity)?.childFragmentManager?.findFragmentById(R.id.fragmentContainerView) as? CompatibilityOptionsFragment }
        options.viewBinding.advancedOption.performClick()
        val picker = await { root(activity)?.childFragmentManager?.findFragmentById(R.id.fragmentContainerView) as? CompatibilityChoosePartnerFragment }
        val friends = picker.viewBinding.rvItems
        // Each friend's row shows the name over the sign.
        idleUntil { friends.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }.texts().contains("Bob\nPisces") }
    }

    @Test
    fun aUserWithoutPremiumPastTheFreeFriendsIsSentToTheFriendsLimitPage() {
        // The shipped family_members allows no free friend.
        val activity = startAsReturningUser(backend)
        val summary = walkTheFriendsPages(activity)
        summary.binding.actionButton.performClick()
        await { activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFindFriendFragment>().lastOrNull()?.takeIf { it.isResumed } }
        // POST members, the only call on that path, adds a friend.
        assertTrue(asked.toString(), "members" !in asked)
    }

    @Test
    fun aFriendTheBackEndDoesNotTakeIsNotAdded() {
        val activity = startAsReturningUser(backend, config = friendsAllowed)
        val summary = walkTheFriendsPages(activity)
        // The back end cannot be reached: its error is shown and the summary stays, to try again.
        backend.close()
        summary.binding.actionButton.performClick()
        val popup = await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView as? MessageDialogView }
        assertEquals("Analysis failed", (popup.model as BottomSheetInfo).title)
        assertTrue(activity.supportFragmentManager.fragments.any { it is FriendSummaryFragment })
    }

    /** From the Horoscope tab's add-a-friend entry through the friend's pages (Bob, 1990-03-14) to the summary. */
    private fun walkTheFriendsPages(activity: MainActivity): FriendSummaryFragment {
        val page = activity.selectTab(MainTab.HOROSCOPE) as HoroscopeFragment
        val members = page.binding.horoscopeFriendsList
        idleUntil { members.texts().contains("Add friend") }
        members.apply { measure(1080, 400); layout(0, 0, 1080, 400) }
        (0 until members.childCount).map { members.getChildAt(it) }.first { "Add friend" in it.texts() }.performClick()

        walkThePersonsPages(await { activity.supportFragmentManager.fragments.filterIsInstance<FriendTypeFragment>().lastOrNull() }, "Bob")

        return await { activity.supportFragmentManager.fragments.filterIsInstance<FriendSummaryFragment>().lastOrNull()?.takeIf { it.view != null } }
    }

    private fun root(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CompatibilityRootFragment>().lastOrNull()

    private fun <T : Any> await(value: () -> T?): T {
        var found: T? = null
        idleUntil { value()?.also { found = it } != null }
        return found!!
    }
}
