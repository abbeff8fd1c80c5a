/*
 * Drives the enable-notifications fragment end to end under Robolectric against a local back end.
 * Before the screen opens, the test turns the user's chat push off on the server and reports
 * system notifications as disabled. It then adds the fragment to the main container and taps
 * Allow. It waits, in this order, for a child NotificationPermissionFragment, for the server's
 * chat push to read true, and for a recorded permission request. Feeding a granted answer back
 * through the activity must then remove the fragment.
 */
package unnamed

import android.app.NotificationManager
import android.content.pm.PackageManager
import androidx.core.os.bundleOf
import com.google.gson.JsonParser
import genesis.nebula.R
import genesis.nebula.module.notifications.EnableNotificationsFragment
import genesis.nebula.module.notifications.NotificationContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The enable-notifications screen, which nothing in the tree opens, shown in the main activity
 * directly and injected by the program's graph: Allow opens the permission prompt, which asks the
 * system and turns the back end's push on; the prompt's answer closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class EnableNotificationsTest {

    /**
     * Built with the test instance. JUnit makes one instance per test method, so each test gets
     * its own server, which tearDown closes.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * With a body, the call becomes a POST and the reply to that POST is parsed; without one, it
     * is a plain GET. Either way it returns is_toggle_active of the one setting with id
     * chat_messages, searched across every config group. single throws if that id is missing or
     * repeated.
     */
    private fun chatPushOn(userId: String, body: String? = null) = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + "gateway/push-service/settings").header("User", userId)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build(),
    ).execute().use { reply ->
        JsonParser.parseString(reply.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonArray("config")
            .flatMap { it.asJsonObject.getAsJsonArray("settings") }.map { it.asJsonObject }
            .single { it.get("id").asString == "chat_messages" }.get("is_toggle_active").asBoolean
    }

    @Test
    fun allowAsksForThePermissionTurnsTheBackEndsPushOnAndClosesOnTheAnswer() {
        val activity = startAsReturningUser(backend)
        val userId = ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).userInteractorProvider.get().getUserId()!!
        // Starting from chat push off lets the later wait show that Allow switched it on.
        chatPushOn(userId, """{"settings":{"chat_messages":false}}""")
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        val screen = EnableNotificationsFragment().apply {
            arguments = bundleOf("model" to EnableNotificationsFragment.Model(NotificationContext.Settings, isFromSettings = true))
        }
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, screen, R.id.mainContainer, true)
        // The binding is only touched once the fragment is resumed, so the click below has a view
        // to act on.
        idleUntil { screen.isResumed }

        screen.binding.allowButton.performClick()
        idleUntil { screen.childFragmentManager.fragments.any { it is NotificationPermissionFragment } }
        // chatPushOn returns a Boolean, so this polls the server until chat push reads true.
        idleUntil { chatPushOn(userId) }
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        // The shadow is flipped before the result is delivered, so any code reacting to the answer
        // sees notifications enabled.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        // The recorded request's own code and permissions are sent back, so the answer matches
        // exactly what was asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { activity.supportFragmentManager.fragments.none { it is EnableNotificationsFragment } }
    }
}
