/*
 * Exercises the backend's HTTP and socket endpoints with the app's request and response entities.
 * call sends one request and returns its status together with the parsed body. data asserts a 200
 * and converts the "data" field to a type. newUser creates a user whose id later calls send in the
 * User header. The tests cover reading a user, a missing user, a message listed and pushed over a
 * socket, balance after a paid minute, refusal without funds, a report locked until an unlock is
 * bought, and an analytics event sent through MetricTreeApi. Each test gets its own backend,
 * closed afterwards.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import genesis.nebula.analytics.engine.type.metrictree.MetricTreeApi
import genesis.nebula.analytics.engine.type.metrictree.MetricTreeEventEntity
import genesis.nebula.analytics.engine.type.metrictree.MetricTreeEventRequest
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatLoginEntity
import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatSessionEntity
import genesis.nebula.data.entity.astrologer.chat.message.v2.ChatMessageResponseEntity
import genesis.nebula.data.entity.balance.BalanceEntity
import genesis.nebula.data.entity.premium.CurrentPurchasedProductEntity
import genesis.nebula.data.entity.user.UserRequestEntity
import io.socket.client.IO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The app's network models and clients against the back-end stand-in. unnamed/NebulaApi.kt is not
 * in the build yet (its entity types are missing), so its calls go to their paths directly, with
 * the app's own request and response entities and the app's lenient Gson; the analytics call goes
 * through the app's own Retrofit interface.
 */
class BackendTest {

    private val backend = Backend().start()
    private val http = OkHttpClient()
    private val gson: Gson = GsonBuilder().setLenient().create()

    @After
    fun tearDown() = backend.close()

    /**
     * A given body is sent as JSON. With no body, GET and DELETE send none, while other methods
     * send an empty body, because OkHttp rejects a null body for methods such as POST. The reply
     * body is parsed whatever the status, so 404 and 402 error bodies can be checked.
     */
    private fun call(method: String, path: String, body: Any? = null, user: String? = null): Pair<Int, JsonObject> {
        val requestBody = body?.let { gson.toJson(it).toRequestBody("application/json".toMediaType()) }
            ?: if (method == "GET" || method == "DELETE") null else ByteArray(0).toRequestBody()
        val request = Request.Builder().url(backend.baseUrl + path).method(method, requestBody)
            .apply { user?.let { header("User", it) } }.build()
        http.newCall(request).execute().use { response ->
            return response.code to gson.fromJson(response.body!!.string(), JsonObject::class.java)
        }
    }

    /**
     * The status assertion carries the reply body as its message, so a failure shows what the
     * server answered. Then "data" is converted to T with the same Gson.
     */
    private inline fun <reified T> data(reply: Pair<Int, JsonObject>): T {
        assertEquals(reply.second.toString(), 200, reply.first)
        return gson.fromJson(reply.second.get("data"), T::class.java)
    }

    /**
     * Builds a full UserRequestEntity with the given birthday and fixed values for the rest. It
     * posts it without a User header and returns the new user_id.
     */
    private fun newUser(birthDay: String = "1990-05-17"): String {
        val request = UserRequestEntity(
            birthDay, "10:30", "Sample Town", "female", "Sample", "single", "50.45", "30.52",
            listOf("love"), null, false, null, null, null, null,
        )
        return data<JsonObject>(call("POST", "users", request)).get("user_id").asString
    }

    @Test
    fun userCreatedThenRead() {
        val id = newUser()

        // The user reads themself, with their own id sent as the User header.
        val user = data<JsonObject>(call("GET", "users/$id", user = id)).getAsJsonObject("user")

        assertEquals(id, user.get("id").asString)
        assertEquals("1990-05-17", user.get("birth_day").asString)
        // The reply carries a zodiac for 17 May, which falls in taurus, although only birth_day
        // was sent.
        assertEquals("taurus", user.get("zodiac").asString)
        // Latitude was sent as the string "50.45" but comes back as a number, compared within
        // 1e-9.
        assertEquals(50.45, user.get("latitude").asDouble, 1e-9)
    }

    @Test
    fun unknownUserIsNotFound() {
        // No User header is sent, and the id matches no user, so a 404 with an error message is
        // expected.
        val (status, body) = call("GET", "users/no-such-user")

        assertEquals(404, status)
        assertEquals("User not found", body.getAsJsonObject("error").get("message").asString)
    }

    @Test
    fun chatMessageSentIsListedAndPushedOverTheSocket() {
        val id = newUser()
        // The login reply supplies the host, namespace and token the socket connects with.
        val login = data<AstrologerLiveChatLoginEntity>(call("POST", "gateway/chat-service/login", user = id))
        val authorized = CountDownLatch(1)
        val pushed = LinkedBlockingQueue<JSONObject>()
        // The token goes in the auth query. Websocket transport only, with reconnection off, so a
        // failed connection shows up at once instead of being retried.
        val socket = IO.socket("${login.host}${login.namespace}?auth=${login.token}", IO.Options().apply {
            transports = arrayOf("websocket")
            reconnection = false
        })
        // Handlers are registered before connect so that no event sent right after connecting is
        // missed.
        socket.on("authorized") { authorized.countDown() }
        socket.on("message") { pushed.add(it[0] as JSONObject) }
        socket.connect()
        try {
            // The chat is only created after authorization, so the socket is listening when the
            // message is pushed.
            assertTrue(authorized.await(10, TimeUnit.SECONDS))
            val chatId = data<JsonObject>(call("POST", "gateway/chat-service/chats", mapOf("astrologer_id" to "astro-1"), id)).get("id").asString

            call("POST", "gateway/chat-service/chats/$chatId/messages", mapOf("text" to "Will it rain?"), id)

            val page = data<ChatMessageResponseEntity>(call("GET", "gateway/chat-service/chats/$chatId/messages?per_page=30", user = id))
            // The listing holds the user's message followed by an astrologer's reply, so two
            // entries are expected, not one.
            assertEquals(listOf("user", "astrologer"), page.list!!.map { it.sender })
            assertEquals("Will it rain?", page.list!!.first().text)
            // The push arrives on the socket's thread, and the queue lets the test wait up to 10
            // seconds for it.
            val event = pushed.poll(10, TimeUnit.SECONDS)
            assertNotNull(event)
            assertEquals(chatId, event!!.getString("chatId"))
            assertEquals("Will it rain?", event.getJSONObject("message").getString("text"))
        } finally {
            // finally closes the socket even when an assertion above fails.
            socket.close()
        }
    }

    @Test
    fun balanceDropsByTheMinutesSpent() {
        val id = newUser()
        val purchase = CurrentPurchasedProductEntity("sample.credits.10", "inapp", "token-1")
        // The purchase returns a transaction id, which is confirmed before any chat is opened.
        val transactionId = data<JsonObject>(call("POST", "google/purchases", purchase, id)).get("transaction_id").asString
        call("POST", "gateway/chat-service/transactions/confirm", mapOf("transaction_id" to transactionId), id)
        val chatId = data<JsonObject>(call("POST", "gateway/chat-service/chats", mapOf("astrologer_id" to "astro-2"), id)).get("id").asString
        // The session is started with the recurring_autorefill charge type and paid from the
        // purchased credits.
        val session = data<AstrologerLiveChatSessionEntity>(call("POST", "gateway/chat-service/chats/$chatId/sessions", mapOf("charge_type" to "recurring_autorefill"), id))

        // The session is finished at once. The check below expects 10 − 2.49 = 7.51, one minute
        // charged, within 1e-4 for float rounding.
        call("POST", "gateway/chat-service/sessions/${session.id}/finish", user = id)

        // One started minute at the astrologer's discounted 2.49
        assertEquals(7.51f, data<BalanceEntity>(call("GET", "gateway/chat-service/balance", user = id)).amount, 1e-4f)
    }

    @Test
    fun liveChatWithoutFundsIsRefused() {
        val id = newUser()
        val chatId = data<JsonObject>(call("POST", "gateway/chat-service/chats", mapOf("astrologer_id" to "astro-2"), id)).get("id").asString

        // The same session request as in the balance test, but with no purchase, so the new user's
        // balance is 0.
        val (status, body) = call("POST", "gateway/chat-service/chats/$chatId/sessions", mapOf("charge_type" to "recurring_autorefill"), id)

        // 402 is Payment Required, and the body's error type names the cause.
        assertEquals(402, status)
        assertEquals("NotEnoughBalance", body.getAsJsonObject("error").get("type").asString)
    }

    @Test
    fun advancedReportStaysLockedUntilAnUnlockIsBought() {
        val id = newUser()
        // The member is created as the user's partner, and its user_id is the second side of the
        // relation.
        val member = data<JsonObject>(call("POST", "members", mapOf("birth_day" to "1992-08-01", "member_type" to "partner"), id))
        // Creating the relation returns the report's id, which the report path is built from.
        val report = data<JsonObject>(call(
            "POST", "gateway/compatibility-service/friends-relation",
            mapOf("second_user_id" to member.get("user_id").asString, "type" to "partner"), id,
        )).get("id").asString
        val path = "gateway/compatibility-service/report/$report/0"

        // Before any purchase the report answers 402.
        assertEquals(402, call("GET", path, user = id).first)
        call("POST", "google/purchases", CurrentPurchasedProductEntity("sample.report.unlock", "inapp", "token-2"), id)

        // The second read also succeeds, so one unlock serves repeated reads of the report.
        assertEquals(200, call("GET", path, user = id).first)
        assertEquals(200, call("GET", path, user = id).first)
        // The unlock opens this report without making the user premium.
        assertFalse(data<JsonObject>(call("GET", "users/$id/premium", user = id)).get("premium").asBoolean)
    }

    @Test
    fun metricTreeEventsReachTheServerThroughTheAppsApi() {
        // MetricTreeApi is built on the same OkHttp client and Gson converter as the other calls.
        val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(MetricTreeApi::class.java)

        // sendEvent is a suspend function, so runBlocking waits until the request has completed.
        runBlocking { api.sendEvent(MetricTreeEventRequest(listOf(MetricTreeEventEntity("preview", 1L, "article-1", "guides")))) }

        // backend.api.events records what the server received. single() also checks that exactly
        // one event arrived.
        val event = backend.api.events.single()
        assertEquals("content-interactions", event.get("kind").asString)
        // The value given to the entity as "article-1" reaches the server as content_id in the
        // first element of "events".
        assertEquals("article-1", event.getAsJsonObject("body").getAsJsonArray("events")[0].asJsonObject.get("content_id").asString)
    }
}
