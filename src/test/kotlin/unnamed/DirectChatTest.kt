package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The community's direct chats against the back-end stand-in: a chat opened from its deep link
 * (the tab takes the link's room), its messages kept on the device, a message sent from its
 * field, and a member's block.
 */
@RunWith(RobolectricTestRunner::class)
class DirectChatTest {

    private val backend = Backend().start()
    private val http = OkHttpClient()

    @After
    fun tearDown() {
        backend.close()
        stopListening()
    }

    /** The bus is static: earlier tests' screens stop listening, as their activity would on its end. */
    private fun stopListening() {
        StickyEventBus.disposables.values.forEach { it.dispose() }
        StickyEventBus.disposables.clear()
    }

    private lateinit var ann: String
    private lateinit var bob: String

    private fun newUser(name: String): Pair<String, String> {
        val body = """{"birth_day":"1990-05-17","gender":"female","name":"$name"}""".toRequestBody("application/json".toMediaType())
        return http.newCall(Request.Builder().url(backend.baseUrl + "users").post(body).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data") }.let { it.getString("user_id") to it.getString("token") }
    }

    private fun call(user: String, path: String, method: String = "GET", body: okhttp3.RequestBody? = null): JSONObject =
        http.newCall(Request.Builder().url(backend.baseUrl + path).header("User", user).method(method, body).build()).execute()
            .use { JSONObject(it.body!!.string()) }

    private fun json(text: String) = text.toRequestBody("application/json".toMediaType())

    /** Bob's direct chat with Ann, with Bob's first message. */
    private lateinit var room: String

    /** The program, started as Ann, a returning user. */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        stopListening()
        bob = newUser("Bob").first
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
        preferences.edit().putString("nicknameKey", "ann_star").commit()
        activity = startAsReturningUser(backend)
        ann = JSONObject(preferences.getString("userKey", null)!!).getString("id")
        // Both talk in the community: a member gets a nickname on the first call.
        call(ann, "gateway/nebula-talk/chatrooms")
        room = call(bob, "gateway/nebula-talk/chatrooms", "POST", json("""{"member_uuid":"$ann"}""")).getJSONObject("data").getString("uuid")
        call(bob, "gateway/nebula-talk/chatrooms/$room/chat-messages", "POST", json("""{"body":"Hi Ann"}"""))
    }

    /** Picks the community tab, then the direct chat's deep link comes on the bus. */
    private fun openDirectChat(): Pair<MainActivity, OpenChatFragment> {
        activity.selectTab(MainTab.NEBULATALK)
        StickyEventBus.relay.onNext(SearchFilter(room, null, RoomType.TWO_MEMBER))
        return activity to await { activity.topFragment<OpenChatFragment>() }
    }

    private fun send(chat: OpenChatFragment, text: String) {
        val field = await { chat.childFragmentManager.fragments.filterIsInstance<ChatMessageFragment>().firstOrNull()?.takeIf { it.view != null } }
        field.viewBinding.editView.setText(text)
        field.viewBinding.sendButton.performClick()
    }

    private fun bobsMessages(): List<String> {
        val list = call(bob, "gateway/nebula-talk/chatrooms/$room/chat-messages").getJSONObject("data").getJSONArray("messages")
        return (0 until list.length()).map { list.getJSONObject(it).getString("body") }
    }

    @Test
    fun directChatsMessageReachesTheOtherMember() {
        val (_, chat) = openDirectChat()

        // Bob's message shows in the chat, then Ann's answer after it.
        await { chat.adapter.itemCount.takeIf { it == 1 } }
        send(chat, "Hello Bob")
        await { chat.adapter.itemCount.takeIf { it == 2 } }
        assertTrue("Hello Bob" in bobsMessages())
    }

    @Test
    fun blockedMembersMessageDoesNotReachTheOtherMember() {
        // Bob blocks Ann in their chat.
        call(bob, "gateway/nebula-talk/chatrooms/$room/members/$ann/block", "POST", json("{}"))
        val (_, chat) = openDirectChat()
        await { chat.adapter.itemCount.takeIf { it == 1 } }

        send(chat, "Are you there?")
        // The back end refuses it: the field shows its error dialog, the chat keeps only Bob's
        // message, and Bob never gets it.
        await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing && it.contentView is MessageDialogView } }
        assertEquals(1, chat.adapter.itemCount)
        assertFalse("Are you there?" in bobsMessages())
        assertEquals(listOf("Hi Ann"), bobsMessages())
    }

    @Test
    fun directChatsListShowsEachChatsStateAndOpensIt() {
        // Ann has muted her chat with Bob.
        call(ann, "gateway/nebula-talk/chatrooms/$room/mute", "POST", json("{}"))
        val bobsName = call(ann, "gateway/nebula-talk/chatrooms/$room").getJSONObject("data").getString("name")
        val tab = activity.selectTab(MainTab.NEBULATALK) as NebulatalkFragment

        // The direct chats' page lists the chat with Bob's name, his last message and the mute mark.
        tab.viewBinding.pager.setCurrentItem(2, false)
        val direct = await { tab.childFragmentManager.fragments.filterIsInstance<DirectTalkFragment>().firstOrNull() }
        val list = await { direct.viewBinding.recyclerView.takeIf { it.adapter?.itemCount == 1 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals(bobsName, row.findViewById<TextView>(R.id.roomName).text.toString())
        assertEquals("Hi Ann", row.findViewById<TextView>(R.id.messageView).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.endImage).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.startImage).visibility)

        // The row opens the chat.
        row.performClick()
        val chat = await { activity.topFragment<OpenChatFragment>() }
        await { chat.adapter.itemCount.takeIf { it == 1 } }
    }

    @Test
    fun directChatsSheetMadeAnewWithItsViewIsSetUpAsTheFirst() {
        val (activity, chat) = openDirectChat()
        await { chat.adapter.itemCount.takeIf { it == 1 } }

        // The chat's view goes and comes back, as from the back stack: the new sheet peeks too.
        activity.supportFragmentManager.beginTransaction().detach(chat).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(chat).commitNow()
        assertEquals(activity.dpToPx(68), BottomSheetBehavior.from(chat.binding.bottomSheet).peekHeight)
    }

    private inline fun <reified T : Fragment> MainActivity.topFragment(): T? =
        supportFragmentManager.fragments.lastOrNull() as? T

    /** Lets the main looper and the IO threads run until value gives something. */
    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            Thread.sleep(20)
        }
    }
}
