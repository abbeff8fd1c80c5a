package unnamed

import androidx.core.os.bundleOf
import com.google.gson.JsonParser
import genesis.nebula.R
import genesis.nebula.module.astrologer.chat.dialog.deletechat.DeleteChatFragment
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
 * The delete-chat dialog (DeleteChatFragment). Nothing in the tree opens it, so it is shown over
 * the main activity as its host would show it; Delete removes the chat on the back end and closes.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteChatTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun request(userId: String, path: String) = Request.Builder().url(backend.baseUrl + path).header("User", userId)

    /** A chat of the user's with the astrologer, as the chat screen starts one. */
    private fun startChat(userId: String): String = OkHttpClient().newCall(
        request(userId, "gateway/chat-service/chats").post("""{"astrologer_id":"astro-1"}""".toRequestBody("application/json".toMediaType())).build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("id").asString }

    private fun chatStatus(userId: String, chatId: String): Int =
        OkHttpClient().newCall(request(userId, "gateway/chat-service/chats-short/$chatId").build()).execute().use { it.code }

    @Test
    fun deleteRemovesTheChatOnTheBackEndAndClosesTheDialog() {
        val activity = startAsReturningUser(backend)
        val userId = ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).userInteractorProvider.get().getUserId()!!
        val chatId = startChat(userId)
        assertEquals(200, chatStatus(userId, chatId))

        val dialog = DeleteChatFragment().apply { arguments = bundleOf("model" to DeleteChatFragment.Model(chatId, false)) }
        dialog.show(activity.supportFragmentManager, "delete_chat")
        val delete = activity.getString(R.string.alert_action_delete)
        framesUntil { activity.composeNodes().any { it.shownText() == delete } }

        activity.tap(delete)
        framesUntil { !dialog.isAdded }
        assertEquals(404, chatStatus(userId, chatId))
    }
}
