package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * A friend added from the Horoscope tab: the members' add-a-friend entry opens the friend's pages,
 * and once they are walked the summary shows what was entered.
 */
@RunWith(RobolectricTestRunner::class)
class FriendSummaryTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theFriendsPagesEndInTheirSummary() {
        val activity = startAsReturningUser(backend)
        val page = activity.selectTab(MainTab.HOROSCOPE) as HoroscopeFragment
        val members = page.binding.horoscopeFriendsList
        idleUntil { members.texts().contains("Add friend") }
        members.apply { measure(1080, 400); layout(0, 0, 1080, 400) }
        (0 until members.childCount).map { members.getChildAt(it) }.first { "Add friend" in it.texts() }.performClick()

        val host = await { activity.supportFragmentManager.fragments.filterIsInstance<FriendTypeFragment>().lastOrNull() }
        val birthDate = await { page(host) as? BirthDateFragment }
        birthDate.viewBinding.datePicker.updateDate(1990, 2, 14)
        birthDate.viewBinding.datePicker.confirmButton.performClick()
        await { page(host) as? BirthTimeFragment }.binding.primaryButton.performClick()
        await { page(host) as? BirthPlaceFragment }.binding.nextButton.performClick()
        val name = await { page(host) as? InsetsHostFragment }
        name.binding.editContainer.editView.setText("Bob")
        name.binding.nextButton.performClick()
        await { page(host) as? GenderFragment }.binding.profileGender.getChildAt(0).performClick()

        val summary = await { activity.supportFragmentManager.fragments.filterIsInstance<FriendSummaryFragment>().lastOrNull()?.takeIf { it.view != null } }
        val list = summary.binding.itemList.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        idleUntil { list.texts().contains("Bob") }
        assertTrue(list.texts().toString(), list.texts().contains("1990-03-14"))
    }

    private fun page(host: Fragment): Fragment? = host.childFragmentManager.findFragmentById(R.id.onboardingContent)

    private fun <T : Any> await(value: () -> T?): T {
        var found: T? = null
        idleUntil { value()?.also { found = it } != null }
        return found!!
    }
}
