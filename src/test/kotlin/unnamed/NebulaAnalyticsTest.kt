/*
 * Checks that the app's own analytics engine posts events to the local Backend, whose api collects
 * each request as a JSON object with a "kind" and a "body". Each test first writes the back end's
 * URL under the "environment" preference and only then calls analytics(), which starts the program
 * and takes the AnalyticsService from its generated component. Events are logged for the Nebula
 * provider alone. received() reads what the back end has collected, and idleUntil() keeps the main
 * looper running until that list holds the expected post.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.google.gson.JsonObject
import genesis.nebula.start.startProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.net.ServerSocket

/**
 * The app's own back end's analytics engine: events sent to the Nebula provider whose names are
 * the event service's (a chat started, chat balance bought, a push or a deep link opened) are posted
 * to the back end's analytics event service; a post that fails is sent again.
 */
@RunWith(RobolectricTestRunner::class)
class NebulaAnalyticsTest {

    /**
     * This is null until a test starts the back end, because the second test starts it only after
     * the first post has already failed.
     */
    private var backend: Backend? = null

    /**
     * JUnit runs this after each test. The safe call skips the close when a test never started a
     * back end.
     */
    @After
    fun tearDown() {
        backend?.close()
    }

    /**
     * commit() writes synchronously, so the URL is stored before the next line starts the program.
     */
    private fun pointAppAt(url: String) {
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
            .edit().putString("environment", url).commit()
    }

    private fun analytics(): AnalyticsService =
        ((startProgram().application as InjectableApplication).generatedComponent() as AppComponentImpl)
            .analyticsServiceProvider.get()

    /**
     * Returns an empty list while no back end runs. Otherwise it holds the api object's lock while
     * it keeps the events of that kind and maps each one to its "body".
     */
    private fun received(kind: String): List<JsonObject> {
        val api = backend?.api ?: return emptyList()
        return synchronized(api) { api.events.filter { it.get("kind").asString == kind }.map { it.getAsJsonObject("body") } }
    }

    /**
     * The condition is checked before the deadline, so it can pass on the last round. Each round
     * runs the main looper's queued work and then sleeps 20 ms so that other threads can post. For
     * example, 10 seconds gives a deadline 10,000 ms ahead.
     */
    private fun idleUntil(seconds: Int, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aStartedChatIsPostedAsLiveChatSessionContextAndOtherEventsAreNot() {
        backend = Backend().start()
        pointAppAt("http://localhost:${backend!!.port}/")
        val analytics = analytics()

        // A purchase error is logged first. The last assertion shows that it does not come out as
        // any of the service's kinds.
        analytics.logEvent(ChatAnalyticsEvent.PurchaseErrorEvent("declined"), listOf(AnalyticsProvider.Nebula))
        analytics.logEvent(
            ChatAnalyticsEvent.StartChatEvent(ChatAnalyticsEvent.StartChatEvent.StartChatParams("session-1", "push", "trigger-1", null)),
            listOf(AnalyticsProvider.Nebula),
        )
        // The session id, trigger and trigger id given above must arrive as session_id,
        // activity_trigger and trigger_id.
        idleUntil(10) { received("livechat-session-context").isNotEmpty() }

        val body = received("livechat-session-context").single()
        assertEquals("session-1", body.get("session_id").asString)
        assertEquals("push", body.get("activity_trigger").asString)
        assertEquals("trigger-1", body.get("trigger_id").asString)
        val serviceKinds = listOf("purchase-context", "trigger-deeplink-open", "trigger-push-open", "save-product-test")
        assertEquals(emptyList<JsonObject>(), serviceKinds.flatMap { received(it) })
    }

    @Test
    fun aPurchaseContextThatCannotBeSentIsSentAgain() {
        // use closes the socket at once, so the port is free but nothing listens there. The first
        // post therefore fails.
        val port = ServerSocket(0).use { it.localPort }
        pointAppAt("http://localhost:$port/")
        val analytics = analytics()

        val params = ChatAnalyticsEvent.PurchaseChatBalanceEvent.PurchaseChatBalanceParams(
            "order-7", "balance", "chat", null, null, false, null, null, null,
        )
        analytics.logEvent(ChatAnalyticsEvent.PurchaseChatBalanceEvent(params), listOf(AnalyticsProvider.Nebula))
        // The back end opens on the same port only after a second has passed. Only a post that is
        // sent again can reach it, which is why this test waits longer.
        Thread.sleep(1000)
        backend = Backend(port = port).start()
        idleUntil(15) { received("purchase-context").isNotEmpty() }

        assertEquals("order-7", received("purchase-context").single().get("transaction_id").asString)
    }
}
