package unnamed

import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** An astrologer's "notify me" bell while the app's notifications are off: the push page asks for them. */
@RunWith(RobolectricTestRunner::class)
class AstrologerNotifyMeTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun View.holders(): List<RecyclerView.ViewHolder> =
        (if (this is RecyclerView) (0 until childCount).map { getChildViewHolder(getChildAt(it)) } else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).holders() } else emptyList())

    @Test
    fun theBellOfAnAstrologersProfileOpensThePushPage() {
        val activity = startAsReturningUser(backend)
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        fun card() = catalog.view?.holders()?.filterIsInstance<AstrologerItemViewHolder>()?.firstOrNull { it.binding.name.text.toString() == "Mira Vale (sample)" }
        idleUntil { card() != null }
        card()!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerProfileFragment && it.isResumed } }
        val profile = activity.supportFragmentManager.fragments.filterIsInstance<AstrologerProfileFragment>().single()

        profile.viewBinding.notificationButton.performClick()
        var page: EnablePushScreen? = null
        idleUntil {
            page = activity.supportFragmentManager.fragments.filterIsInstance<EnablePushScreen>().singleOrNull()
            page?.isResumed == true
        }
        assertEquals(activity.getString(genesis.nebula.R.string.onboarding_pushNotifications_title), page!!.binding.title.text.toString())
    }
}
