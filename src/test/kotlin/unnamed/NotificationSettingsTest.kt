package unnamed

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The push notification settings of a user, switched against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    private val backend = Backend().start()
    private lateinit var userId: String

    @After
    fun tearDown() = backend.close()

    /** The setting as the back end keeps it. */
    private fun setting(id: String): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + "gateway/push-service/settings").header("User", userId).build(),
    ).execute().use { reply ->
        JsonParser.parseString(reply.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonArray("config")
            .flatMap { it.asJsonObject.getAsJsonArray("settings") }.map { it.asJsonObject }.single { it.get("id").asString == id }
    }

    /** A returning user's start, and the notification settings as a link to them opens them (openSettingsByLink). */
    private fun open(): NotificationSettingsFragment {
        val activity = startAsReturningUser(backend)
        userId = ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).userInteractorProvider.get().getUserId()!!
        return activity.openSettingsByLink().page as NotificationSettingsFragment
    }

    /** The switch of the row titled [title], once the list shows it. */
    private fun switchOf(screen: NotificationSettingsFragment, title: String): SwitchCompat {
        var found: SwitchCompat? = null
        idleUntil {
            found = screen.binding.recyclerView.descendants().firstOrNull { row ->
                row.findViewById<android.widget.TextView>(R.id.title)?.text?.toString() == title && row.findViewById<View>(R.id.switcher) != null
            }?.findViewById(R.id.switcher)
            found != null
        }
        return found!!
    }

    private fun View.descendants(): List<View> =
        if (this is android.view.ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).descendants() } else listOf(this)

    @Test
    fun aSwitchTurnedOnIsSavedOnTheBackEnd() {
        val screen = open()
        val moonPhases = switchOf(screen, "Moon phases")
        assertFalse(moonPhases.isChecked)

        moonPhases.performClick()
        idleUntil { setting("moon_phases").get("is_toggle_active").asBoolean }
        // The list the back end answered with is shown.
        idleUntil { switchOf(screen, "Moon phases").isChecked }
        assertTrue(setting("daily_horoscope").get("is_toggle_active").asBoolean)
    }

    @Test
    fun theGlobalSwitchAsksBeforeItGoesOffAndAFailedSaveTurnsTheSwitchBack() {
        val screen = open()
        val messages = switchOf(screen, "New messages")
        assertTrue(messages.isChecked)

        // Turning the global switch off asks first; nothing is saved until the user goes on.
        messages.performClick()
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        assertTrue(setting("chat_messages").get("is_toggle_active").asBoolean)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.messageButton3).performClick()
        idleUntil { !setting("chat_messages").get("is_toggle_active").asBoolean }

        // The user is gone from the back end: the save fails and the switch goes back.
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "gateway/user-service/users/me").header("User", userId).delete().build()).execute().close()
        Thread.sleep(2100) // past the toggles' throttle window
        val dailyHoroscope = switchOf(screen, "Daily horoscope")
        dailyHoroscope.performClick()
        assertFalse(dailyHoroscope.isChecked)
        idleUntil { switchOf(screen, "Daily horoscope").isChecked }
    }
}
