package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An astrologer's "notify me" bell while notifications are on: the options sheet
 * (NotificationsFragment) lists the choices, and a tap saves the choice on the back end, closes the
 * sheet and shows it on the profile.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyMeOptionsTest {

    /** What the back-end stand-in has answered, one line a request. */
    private val answered = CopyOnWriteArrayList<String>()
    private val backend = Backend(log = { answered.add(it) }).start()

    @After
    fun tearDown() = backend.close()

    private fun View.holders(): List<RecyclerView.ViewHolder> =
        (if (this is RecyclerView) (0 until childCount).map { getChildViewHolder(getChildAt(it)) } else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).holders() } else emptyList())

    private lateinit var activity: genesis.nebula.module.activity.MainActivity
    private lateinit var profile: AstrologerProfileFragment

    private fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().singleOrNull()
    private fun rows() = sheet()?.view?.holders().orEmpty().map { it.itemView as TextView }

    /** Opens Mira Vale's profile from the Astrologers tab and taps its bell; gives the user's id. */
    private fun openTheBell(): String {
        activity = startAsReturningUser(backend)
        val userId = ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).userInteractorProvider.get().getUserId()!!
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        fun card() = catalog.view?.holders()?.filterIsInstance<AstrologerItemViewHolder>()?.firstOrNull { it.binding.name.text.toString() == "Mira Vale (sample)" }
        idleUntil { card() != null }
        card()!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerProfileFragment && it.isResumed } }
        profile = activity.supportFragmentManager.fragments.filterIsInstance<AstrologerProfileFragment>().single()
        // The profile's own load is answered first, so its answer can't come after the choice.
        val astrologerId = (profile.presenter as DescriptionPresenter).astrologer.astrologerId
        idleUntil { answered.any { it.startsWith("GET ") && it.endsWith("/astrologers/$astrologerId -> 200") } }
        profile.viewBinding.notificationButton.performClick()
        idleUntil { rows().size == 3 }
        return userId
    }

    @Test
    fun theBellOpensTheOptionsAndAChoiceIsSavedOnTheBackEnd() {
        val userId = openTheBell()
        assertEquals(listOf("One time", "Every time", "Never"), rows().map { it.text.toString() })

        rows().single { it.text.toString() == "Every time" }.performClick()
        idleUntil { backend.api.alertsOf(userId).isNotEmpty() && sheet() == null }
        assertEquals("always", backend.api.alertsOf(userId).single().get("type").asString)
        assertEquals(ReminderOption.EveryTime, (profile.presenter as DescriptionPresenter).astrologer.subscription)
    }

    /** The sheet opens on the astrologer's choice, and tapping the chosen option again turns the alerts off (Never). */
    @Test
    fun tappingTheChosenOptionAgainSavesNever() {
        val userId = openTheBell()
        rows().single { it.text.toString() == "One time" }.performClick()
        idleUntil { backend.api.alertsOf(userId).isNotEmpty() && sheet() == null }

        profile.viewBinding.notificationButton.performClick()
        idleUntil { rows().size == 3 }
        assertEquals(listOf(true, false, false), rows().map { it.isSelected })
        rows().single { it.text.toString() == "One time" }.performClick()
        idleUntil { backend.api.alertsOf(userId).single().get("type").asString == "never" && sheet() == null }
        assertEquals(ReminderOption.Never, (profile.presenter as DescriptionPresenter).astrologer.subscription)
    }
}
