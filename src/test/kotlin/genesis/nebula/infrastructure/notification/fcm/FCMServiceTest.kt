/*
 * Hands FCMService data-only RemoteMessages under Robolectric and checks what each push leads to.
 * A link push starts an activity for the link. A chat push updates the unread-chat set from the
 * chat database. An Intercom push posts a notification on its own channel. The content providers
 * that start Firebase and androidx startup in a real process are set up by hand before each test.
 * receive idles the main looper after each message, so work the service posts there has run before
 * the assertions.
 */
package genesis.nebula.infrastructure.notification.fcm

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import genesis.nebula.NebulaApplication
import genesis.nebula.model.remotedata.OnboardingType
import genesis.nebula.module.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChatLocalSourceImpl
import unnamed.StickyEventBus

/** Pushes handed to the app's push service as Firebase hands them, with the app in the background. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as NebulaApplication

    @Before
    fun startTheProcess() {
        // Runs the providers' startup work that a real process would run at launch, before any
        // service is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    private fun receive(vararg data: Pair<String, String>) {
        // A fresh service is made for each push, with its onCreate run.
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        // Only the data map matters to these tests. The builder's address is just required by
        // RemoteMessage.Builder.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPushWithALinkOpensTheLinkInTheApp() {
        val posted = mutableListOf<Any>()
        // Collects every event posted on the bus, including those sent later when MainActivity
        // handles the link.
        StickyEventBus.eventRelay.subscribe { posted += it }
        // The inner URL is encoded so its own query stays inside the outer link's data parameter.
        val link = "nebulaapp://main?data=" + Uri.encode("https://app.example/open?onboarding_type=astrologer")
        receive("link" to link)

        // nextStartedActivity returns the first intent the app started and takes it off the queue.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
        assertEquals(MainActivity::class.java.name, opened.resolveActivity(app.packageManager).className)
        // The activity it starts hands the link to the app's handlers.
        Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(OnboardingType.DeepLinkAstrologer), posted.filterIsInstance<OnboardingType>())
    }

    @Test
    fun aChatPushMarksTheChatUnreadWhileTheDatabaseHoldsAnUnreadMessage() {
        val chats = app.syncDataProvider.chatRepository.localSource as ChatLocalSourceImpl
        // Written with plain SQL below the DAO, so the chat-1 message with is_checked 0 exists
        // before either push arrives.
        chats.chatDao.database.openHelper.writableDatabase.execSQL(
            "INSERT INTO astrologer_chat_message (id, chat_id, sender, created_at, is_checked, is_draft, type, type_json, session_type) " +
                "VALUES ('m1', 'chat-1', 'astrologer', 1, 0, 0, 'text', '{}', 'chat')",
        )
        receive("chat_id" to "chat-1")
        // chat-2 has no row in the table, so it must stay out of the set.
        receive("chat_id" to "chat-2")
        val unread = app.syncDataProvider.unreadChats
        val deadline = System.currentTimeMillis() + 5_000
        // The set may be filled off the main thread, so the loop idles and sleeps for up to five
        // seconds before the assertion.
        while (unread.value != setOf("chat-1") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(setOf("chat-1"), unread.value)
        // A chat push opens nothing by itself.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun intercomsPushIsShownOnItsOwnChannelAndOpensTheConversation() {
        receive("receiver" to "intercom_sdk", "intercom_push_type" to "notification", "body" to "We answered", "conversation_id" to "conv-7")

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Fails with an exception if nothing was posted under this id.
        val notification = manager.getNotification(7280)
        assertEquals("intercom_support", notification.channelId)
        assertEquals("We answered", shadowOf(notification).contentText)
        // savedIntent is the intent wrapped by the notification's PendingIntent, so the check
        // looks at what a tap would open.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertTrue(open.dataString!!.endsWith("page=intercom_push&conversation_id=conv-7"))
        // The conversation opens only through the notification, so nothing is started on receipt.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
