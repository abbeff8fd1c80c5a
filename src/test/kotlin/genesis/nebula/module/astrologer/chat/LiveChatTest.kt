/*
 * Drives a live chat over HTTP and a socket. Helpers create a user and a chat through plain OkHttp
 * calls. A LiveChatRepository is then built whose Retrofit client adds that user's "User" header,
 * and it starts the live session. Every event it emits goes into a blocking queue, which the test
 * drains by type. The first test expects an Authorized event with a session, then the sent message
 * echoed back as a Message event. The second expects an Authorized event with no session and a
 * NotEnoughBalance error, and no socket left on the repository.
 */
package genesis.nebula.module.astrologer.chat

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatEventEntity
import genesis.nebula.model.httpexception.response.ErrorType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import unnamed.LiveChatRepository
import unnamed.NebulaApi
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The live chat through the app's LiveChatRepository and its socket function, against the back-end
 * stand-in. The user's identity headers come from the app's HeaderInterceptor, which is not in the
 * build yet, so the client here sends the "User" header the way it would.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

    private val backend = Backend().start()
    /**
     * One lenient Gson writes the request bodies, reads the replies and backs the Retrofit
     * converter, so JSON maps the same way on every path.
     */
    private val gson = GsonBuilder().setLenient().create()

    @After
    fun tearDown() = backend.close()

    /**
     * Sends the body as JSON to the given path and sets the User header only when user is
     * non-null. It parses the reply into a JsonObject, and use closes the response. A reply
     * without a body fails on the !! before parsing.
     */
    private fun post(path: String, body: Map<String, Any?>, user: String? = null): JsonObject {
        val request = Request.Builder().url(backend.baseUrl + path)
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
            .apply { user?.let { header("User", it) } }.build()
        OkHttpClient().newCall(request).execute().use { return gson.fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /**
     * The user is created first because creating the chat needs the new user's id in the User
     * header. Both ids are read from the "data" object of their replies.
     */
    private fun userAndChat(astrologerId: String): Pair<String, String> {
        val user = post("users", mapOf("birth_day" to "1990-05-17", "gender" to "female"))
            .getAsJsonObject("data").get("user_id").asString
        val chat = post("gateway/chat-service/chats", mapOf("astrologer_id" to astrologerId), user)
            .getAsJsonObject("data").get("id").asString
        return user to chat
    }

    /**
     * The interceptor copies every request with the User header set, so each call made through the
     * repository's api carries this user's identity.
     */
    private fun repository(user: String) = LiveChatRepository().apply {
        api = Retrofit.Builder().baseUrl(backend.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("User", user).build()) }.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(NebulaApi::class.java)
    }

    /**
     * Events are taken in arrival order and any not of type T are dropped. An earlier event of
     * another kind therefore does not fail the test.
     */
    private inline fun <reified T> LinkedBlockingQueue<AstrologerLiveChatEventEntity>.next(): T {
        while (true) {
            // Each poll waits up to 10 seconds, and an empty wait throws with the wanted type's
            // name in the message.
            val event = poll(10, TimeUnit.SECONDS) ?: error("no ${T::class.simpleName} event")
            if (event is T) return event
        }
    }

    @Test
    fun aMessageSentInTheLiveSessionComesBackThroughTheSocket() {
        val (user, chatId) = userAndChat("astro-1")
        val repository = repository(user)
        val events = LinkedBlockingQueue<AstrologerLiveChatEventEntity>()
        // The subscriber may run on another thread. The thread-safe queue lets the test thread
        // block until each event arrives.
        val subscription = repository.startLiveChat(chatId, System.currentTimeMillis(), null).subscribe { events.add(it) }

        // The socket's authorization opened the session: astro-1's trial minutes need no balance.
        val session = events.next<AstrologerLiveChatEventEntity.Authorized>().session!!
        // blockingGet waits until the send has completed, so the Message event looked for next can
        // only come from this send.
        repository.api.sendChatMessage(chatId, mapOf("session_id" to session.id, "text" to "Sample question")).blockingGet()

        val message = events.next<AstrologerLiveChatEventEntity.Message>()
        assertEquals(chatId, message.chatId)
        assertEquals("Sample question", message.message!!["text"])
        // The subscription is disposed before disconnecting, so no further events reach the queue
        // while the socket goes down.
        subscription.dispose()
        repository.disconnect()
    }

    @Test
    fun withoutBalanceOrTrialMinutesTheSessionIsRefusedAndTheSocketCloses() {
        // astro-2 has no trial minutes and the new user's balance is 0.
        val (user, chatId) = userAndChat("astro-2")
        val repository = repository(user)
        val events = LinkedBlockingQueue<AstrologerLiveChatEventEntity>()
        repository.startLiveChat(chatId, System.currentTimeMillis(), null).subscribe { events.add(it) }

        val authorized = events.next<AstrologerLiveChatEventEntity.Authorized>()
        assertNull(authorized.session)
        assertEquals(ErrorType.NotEnoughBalance, authorized.error!!.type)
        // Nothing is disposed or disconnected here. The assertion expects the refused
        // authorization to have already left the repository without a socket.
        assertNull(repository.socket)
    }
}
