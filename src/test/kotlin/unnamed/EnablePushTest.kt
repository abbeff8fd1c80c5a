/*
 * Opens the push page the way a user would and checks it. The route goes from the Astrologers tab
 * to an astrologer's card, then the profile, then its notification button, with chat push off on
 * the server and system notifications disabled. The page's title must come from a string resource
 * and its description must match a fixed text. Allow must turn chat push on at the server and
 * request a permission; a granted answer must close the page. Settings are read over HTTP, and
 * view holders are found by walking the view tree.
 */
package unnamed

import android.app.NotificationManager
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The push page (EnablePushScreen) as an astrologer's "notify me" bell opens it while the app's
 * notifications are off: its texts, and Allow, whose permission prompt turns the back end's push
 * on and closes the page once the system allows them.
 */
@RunWith(RobolectricTestRunner::class)
class EnablePushTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * Returns every setting object from all config groups, flattened into one list. If a body is
     * given, it is POSTed first, and the list comes from that POST's reply.
     */
    private fun pushSettings(userId: String, body: String? = null) = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + "gateway/push-service/settings").header("User", userId)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build(),
    ).execute().use { reply ->
        JsonParser.parseString(reply.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonArray("config")
            .flatMap { it.asJsonObject.getAsJsonArray("settings") }.map { it.asJsonObject }
    }

    /** Whether the back end sends the user chat pushes (the global setting). */
    private fun chatPushOn(userId: String) = pushSettings(userId).single { it.get("id").asString == "chat_messages" }.get("is_toggle_active").asBoolean

    /**
     * Walks the whole view tree. Each RecyclerView adds the view holders of its direct children,
     * and every ViewGroup recurses into all its children. Because a RecyclerView is also a
     * ViewGroup, lists nested inside list rows are reached as well; a plain View adds nothing.
     */
    private fun View.holders(): List<RecyclerView.ViewHolder> =
        (if (this is RecyclerView) (0 until childCount).map { getChildViewHolder(getChildAt(it)) } else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).holders() } else emptyList())

    @Test
    fun anAstrologersBellOpensThePushPageAndAllowTurnsTheBackEndsPushOnAndClosesIt() {
        val activity = startAsReturningUser(backend)
        val userId = ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).userInteractorProvider.get().getUserId()!!
        // The parsed reply is discarded; only the server-side change matters here.
        pushSettings(userId, """{"settings":{"chat_messages":false}}""")
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)

        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        // The lookup is redone on every call because rows are bound asynchronously. It returns
        // null until the named card has been laid out.
        fun card() = catalog.view?.holders()?.filterIsInstance<AstrologerItemViewHolder>()?.firstOrNull { it.binding.name.text.toString() == "Mira Vale (sample)" }
        idleUntil { card() != null }
        card()!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerProfileFragment && it.isResumed } }
        // single() fails if more than one profile fragment is present, which keeps the tap
        // unambiguous.
        activity.supportFragmentManager.fragments.filterIsInstance<AstrologerProfileFragment>().single().viewBinding.notificationButton.performClick()

        // Assigned inside the wait lambda, so after the wait it holds the page that was found
        // resumed.
        var screen: EnablePushScreen? = null
        idleUntil {
            screen = activity.supportFragmentManager.fragments.filterIsInstance<EnablePushScreen>().singleOrNull()
            screen?.isResumed == true
        }
        // The title must match the app's resource string, while the description is compared
        // against a literal.
        assertEquals(activity.getString(genesis.nebula.R.string.onboarding_pushNotifications_title), screen!!.binding.title.text.toString())
        assertEquals("Get your daily horoscope and your astrologer's replies as soon as they arrive", screen!!.binding.description.text.toString())

        screen!!.binding.allowButton.performClick()
        // Polls the server until chat push is on. This shows that Allow updated the back end
        // before any permission answer was given.
        idleUntil { chatPushOn(userId) }
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        // Notifications are enabled before the granted result arrives, matching what the system
        // reports after a real grant.
        notifications.setNotificationsEnabled(true)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { activity.supportFragmentManager.fragments.none { it is EnablePushScreen } }
    }
}
