package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The community tab's local rooms against the back-end stand-in: the user's rooms, the rooms
 * around the device, joining one and writing in it.
 */
@RunWith(RobolectricTestRunner::class)
class LocalRoomsTest {

    private val backend = Backend().start()
    private val http = OkHttpClient()

    @After
    fun tearDown() = backend.close()

    private lateinit var ann: String
    private lateinit var bob: String

    /** A user made on the back end: its id and API token. */
    private fun newUser(name: String): Pair<String, String> {
        val body = """{"birth_day":"1990-05-17","gender":"female","name":"$name"}""".toRequestBody("application/json".toMediaType())
        return http.newCall(Request.Builder().url(backend.baseUrl + "users").post(body).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data") }.let { it.getString("user_id") to it.getString("token") }
    }

    /** A call to the back end as the given user; the answer's body. */
    private fun call(user: String, path: String, method: String = "GET", body: okhttp3.RequestBody? = null): JSONObject =
        http.newCall(Request.Builder().url(backend.baseUrl + path).header("User", user).method(method, body).build()).execute()
            .use { JSONObject(it.body!!.string()) }

    /** The program, started as Ann, a returning user. */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        bob = newUser("Bob").first
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
        preferences.edit().putString("nicknameKey", "ann_star").commit()
        activity = startAsReturningUser(backend)
        ann = JSONObject(preferences.getString("userKey", null)!!).getString("id")
        // Ann is in a room already; the device is in the park, near the seeded room and Bob's.
        call(ann, "gateway/nebula-talk/local-rooms/room-1/join", "POST", "".toRequestBody())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 50.455
            longitude = 30.525
            time = System.currentTimeMillis()
        })
    }

    private fun bobsRoom(): String {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("title", "Bob's corner").addFormDataPart("place_id", "place-9")
            .addFormDataPart("place_name", "Corner cafe").addFormDataPart("latitude", "50.46")
            .addFormDataPart("longitude", "30.53").build()
        return call(bob, "gateway/nebula-talk/local-rooms", "POST", form).getJSONObject("data").getJSONObject("item").getString("uuid")
    }

    /** Picks the community tab in the tab bar. */
    private fun openCommunityTab(): Pair<MainActivity, NebulatalkFragment> =
        activity to activity.selectTab(MainTab.NEBULATALK) as NebulatalkFragment

    @Test
    fun roomJoinedFromTheTabTakesAMessageThatItsOtherMemberReads() {
        val room = bobsRoom()
        val (activity, tab) = openCommunityTab()

        // The rooms page lists Ann's room below the row that looks for the rooms around.
        tab.viewBinding.pager.setCurrentItem(3, false)
        val rooms = await { tab.childFragmentManager.fragments.filterIsInstance<RoomsFragment>().firstOrNull() }
        val list = awaitRows(rooms.viewBinding.roomsList) { it.adapter!!.itemCount == 3 }
        assertEquals(listOf("Sample room: river park"), texts(list, R.id.roomsTitle))

        // The rooms around the device: Ann's room first, then the others nearest first.
        list.getChildAt(0).performClick()
        val nearby = await { activity.topFragment<NearbyRoomsFragment>() }
        val around = awaitRows(nearby.viewBinding.roomsList) { it.adapter!!.itemCount == 3 }
        assertEquals(listOf("Sample room: river park", "Bob's corner", "Sample room: old town"), texts(around, R.id.roomsTitle))

        // Bob's room: Ann is not in it yet, so it offers to join, and joining opens its message field.
        around.getChildAt(1).performClick()
        val chat = await { activity.topFragment<ChatRoomFragment>() }
        await { (chat.binding as OpenChatBinding).joinRoom.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Bob's corner", (chat.binding as OpenChatBinding).tvTitle.text.toString())
        (chat.binding as OpenChatBinding).joinRoom.performClick()
        val field = await { chat.childFragmentManager.fragments.filterIsInstance<ChatMessageFragment>().firstOrNull()?.takeIf { it.view != null } }
        assertEquals(View.GONE, (chat.binding as OpenChatBinding).joinRoom.visibility)

        field.viewBinding.editView.setText("Hello from Ann")
        field.viewBinding.sendButton.performClick()

        // The message shows in the room's chat, and Bob reads it.
        await { chat.adapter.itemCount.takeIf { it == 1 } }
        val messages = call(bob, "gateway/nebula-talk/local-rooms/$room/chat-messages").getJSONObject("data").getJSONArray("messages")
        assertEquals(1, messages.length())
        assertEquals("Hello from Ann", messages.getJSONObject(0).getString("body"))
        assertTrue(call(ann, "gateway/nebula-talk/me/local-rooms").getJSONObject("data").getJSONArray("collection").toString().contains(room))
    }

    @Test
    fun roomMadeFromTheRoomsAroundOpensAndOthersFindIt() {
        val (activity, tab) = openCommunityTab()
        tab.viewBinding.pager.setCurrentItem(3, false)
        val rooms = await { tab.childFragmentManager.fragments.filterIsInstance<RoomsFragment>().firstOrNull() }
        awaitRows(rooms.viewBinding.roomsList) { it.adapter!!.itemCount == 3 }.getChildAt(0).performClick()
        val nearby = await { activity.topFragment<NearbyRoomsFragment>() }
        awaitRows(nearby.viewBinding.roomsList) { it.adapter!!.itemCount == 2 }

        // The rooms around offer to make one: its name, picture and place (where the device is).
        nearby.viewBinding.createRoom.performClick()
        val host = await { activity.topFragment<CreateLocalRoomFragment>() }
        val content = await { host.childFragmentManager.fragments.filterIsInstance<RoomContentFragment>().firstOrNull()?.takeIf { it.view != null } }
        content.viewBinding.nameInput.editView.setText("Ok")
        content.viewBinding.confirmButton.performClick()
        assertEquals("The name is too short", content.viewBinding.messageText.text.toString())

        content.viewBinding.imagePicker.performClick()
        val picture = File.createTempFile("bench", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        await { content.viewBinding.imagePicker.file }
        content.viewBinding.nameInput.editView.setText("Ann's bench")
        content.viewBinding.confirmButton.performClick()

        // The made room opens in its chat in place of the form, and Bob finds it around the park.
        await { activity.topFragment<ChatRoomFragment>()?.takeIf { (it.binding as OpenChatBinding).tvTitle.text.toString() == "Ann's bench" } }
        assertTrue(activity.supportFragmentManager.fragments.none { it is CreateLocalRoomFragment })
        val around = call(bob, "gateway/nebula-talk/local-rooms?latitude=50.455&longitude=30.525").getJSONObject("data").getJSONArray("rooms")
        assertEquals("Ann's bench", around.getJSONObject(0).getString("title"))
    }

    @Test
    fun theRoomsPageOfAUserInNoRoomGivesItsLoaderUpForItsAnswer() {
        // Ann leaves her room and is in none.
        call(ann, "gateway/nebula-talk/local-rooms/room-1/leave", "POST", "".toRequestBody())
        val (_, tab) = openCommunityTab()
        tab.viewBinding.pager.setCurrentItem(3, false)
        val rooms = await { tab.childFragmentManager.fragments.filterIsInstance<RoomsFragment>().firstOrNull() }

        // The back end answers no room: the loader gives way to the page's empty state.
        await { rooms.viewBinding.roomsEmptyState.root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("You haven't joined any rooms yet", rooms.viewBinding.roomsEmptyState.titleView.text.toString())
        assertEquals(View.GONE, rooms.viewBinding.loadingView.visibility)
    }

    @Test
    fun theEmptyRoomsPagesRetryLoadsTheRoomsAgain() {
        call(ann, "gateway/nebula-talk/local-rooms/room-1/leave", "POST", "".toRequestBody())
        val (_, tab) = openCommunityTab()
        tab.viewBinding.pager.setCurrentItem(3, false)
        val rooms = await { tab.childFragmentManager.fragments.filterIsInstance<RoomsFragment>().firstOrNull() }
        await { rooms.viewBinding.roomsEmptyState.root.takeIf { it.visibility == View.VISIBLE } }

        // Ann joins a room meanwhile; the empty state's Retry shows it.
        call(ann, "gateway/nebula-talk/local-rooms/room-1/join", "POST", "".toRequestBody())
        rooms.viewBinding.roomsEmptyState.actionButton.performClick()
        val list = awaitRows(rooms.viewBinding.roomsList) { it.visibility == View.VISIBLE && it.adapter!!.itemCount == 3 }
        assertEquals(listOf("Sample room: river park"), texts(list, R.id.roomsTitle))
        assertEquals(View.GONE, rooms.viewBinding.roomsEmptyState.root.visibility)
    }

    private inline fun <reified T : Fragment> MainActivity.topFragment(): T? =
        supportFragmentManager.fragments.lastOrNull() as? T

    private fun texts(list: RecyclerView, id: Int) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(id)?.text?.toString() }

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

    /** Waits until the list meets the condition, then lays its rows out. */
    private fun awaitRows(list: RecyclerView, done: (RecyclerView) -> Boolean): RecyclerView = await {
        list.takeIf { it.adapter != null && done(it) }?.also {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 1920)
        }
    }
}
