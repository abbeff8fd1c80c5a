package unnamed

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
import stubs.backend.Backend

/**
 * The push page (EnablePushScreen) as the Horoscope tab's page opens it (FragmentRouter5): its
 * texts, and Allow, whose permission prompt turns the back end's push on and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class EnablePushTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun pushSettings(userId: String, body: String? = null) = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + "gateway/push-service/settings").header("User", userId)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build(),
    ).execute().use { reply ->
        JsonParser.parseString(reply.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonArray("config")
            .flatMap { it.asJsonObject.getAsJsonArray("settings") }.map { it.asJsonObject }
    }

    /** Whether the back end sends the user chat pushes (the global setting). */
    private fun chatPushOn(userId: String) = pushSettings(userId).single { it.get("id").asString == "chat_messages" }.get("is_toggle_active").asBoolean

    @Test
    fun thePushPageShowsItsTextsAndAllowTurnsTheBackEndsPushOnAndClosesIt() {
        val activity = startAsReturningUser(backend)
        val userId = ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).userInteractorProvider.get().getUserId()!!
        pushSettings(userId, """{"settings":{"chat_messages":false}}""")
        val page = activity.selectTab(MainTab.HOROSCOPE) as HoroscopeFragment

        // The feed's "enable notifications" row answers with this action (the row stands on the
        // birthday page, which this version's header does not list).
        (page.presenter as HoroscopePresenter).feedAction(UiState2.LoadingState)
        var screen: EnablePushScreen? = null
        idleUntil {
            screen = activity.supportFragmentManager.fragments.filterIsInstance<EnablePushScreen>().singleOrNull()
            screen?.isResumed == true
        }
        assertEquals(activity.getString(genesis.nebula.R.string.onboarding_pushNotifications_title), screen!!.binding.title.text.toString())
        assertEquals(activity.getString(genesis.nebula.R.string.onboarding_notifications_subtitle), screen!!.binding.description.text.toString())

        screen!!.binding.allowButton.performClick()
        idleUntil { chatPushOn(userId) }
        idleUntil { activity.supportFragmentManager.fragments.none { it is EnablePushScreen } }
    }
}
