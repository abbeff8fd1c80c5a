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

/**
 * An astrologer's "notify me" bell while notifications are on: the options sheet
 * (NotificationsFragment) lists the choices, and a tap saves the choice on the back end, closes the
 * sheet and shows it on the profile.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyMeOptionsTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun View.holders(): List<RecyclerView.ViewHolder> =
        (if (this is RecyclerView) (0 until childCount).map { getChildViewHolder(getChildAt(it)) } else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).holders() } else emptyList())

    @Test
    fun theBellOpensTheOptionsAndAChoiceIsSavedOnTheBackEnd() {
        val activity = startAsReturningUser(backend)
        val userId = ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).userInteractorProvider.get().getUserId()!!
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        fun card() = catalog.view?.holders()?.filterIsInstance<AstrologerItemViewHolder>()?.firstOrNull { it.binding.name.text.toString() == "Mira Vale (sample)" }
        idleUntil { card() != null }
        card()!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerProfileFragment && it.isResumed } }
        val profile = activity.supportFragmentManager.fragments.filterIsInstance<AstrologerProfileFragment>().single()
        profile.viewBinding.notificationButton.performClick()

        fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().singleOrNull()
        fun rows() = sheet()?.view?.holders().orEmpty().map { it.itemView as TextView }
        idleUntil { rows().size == 3 }
        assertEquals(listOf("One time", "Every time", "Never"), rows().map { it.text.toString() })

        rows().single { it.text.toString() == "Every time" }.performClick()
        idleUntil { backend.api.alertsOf(userId).isNotEmpty() && sheet() == null }
        assertEquals("always", backend.api.alertsOf(userId).single().get("type").asString)
        assertEquals(ReminderOption.EveryTime, (profile.presenter as DescriptionPresenter).astrologer.subscription)
    }
}
