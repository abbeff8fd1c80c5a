package unnamed

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/**
 * The gift page (a gift for turning notifications on), which the gift push (where remote config
 * turns it on and the app may not post notifications) puts in the priority screens' queue over the
 * tabs: built by the program's graph, it names the stored user's sign.
 */
@RunWith(RobolectricTestRunner::class)
class GiftSessionTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theGiftPageNamesTheReturningUsersSign() {
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        shadowOf(notifications).setNotificationsEnabled(false)
        val activity = startAsReturningUser(backend, config = mapOf("gift_push_enable" to "true"))
        // The queue shows its screens after their delay (2 s).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val page = activity.supportFragmentManager.findFragmentById(R.id.host) as GiftSessionFragment

        // Born 1990-05-25: a Gemini.
        assertEquals("Turn on notifications to get your Gemini gift", page.viewBinding.messageText.text.toString())
    }

    @Test
    fun theGiftPagesButtonAsksForThePermission() {
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        shadowOf(notifications).setNotificationsEnabled(false)
        val activity = startAsReturningUser(backend, config = mapOf("gift_push_enable" to "true"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val page = activity.supportFragmentManager.findFragmentById(R.id.host) as GiftSessionFragment

        // The button agrees: the system is asked for the notifications permission.
        page.viewBinding.actionButton.performClick()
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
