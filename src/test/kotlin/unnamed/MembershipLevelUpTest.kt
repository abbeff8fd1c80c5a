package unnamed

import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.membership.levelup.MembershipLevelUpFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The membership level-up screen. Its opener, the chat socket's level-up event (MpLevelUpEvent), is
 * not in the build, so the test shows it in the main activity directly.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipLevelUpTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theLevelReachedShowsWithItsRewardsAndCloseLeavesIt() {
        val activity = startAsReturningUser(backend)
        val screen = MembershipLevelUpFragment().apply {
            arguments = bundleOf("model" to MembershipLevelUpFragment.Model(1f, 2f, MembershipLevelType.GOLD, 5f, 20f))
        }
        FragmentHelperContract.FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), screen, R.id.mainContainer, true)
        framesUntil { activity.composeNodes().any { it.shownText() == "You reached the GOLD level" } }
        assertTrue(activity.composeNodes().any { it.shownText() == "Level reward: $5.00 · earned in all: $20.00" })

        activity.tap(activity.getString(R.string.monetization_level_up_close))
        framesUntil { !screen.isAdded }
    }
}
