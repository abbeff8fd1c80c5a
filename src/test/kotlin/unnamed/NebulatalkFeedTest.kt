package unnamed

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.start.startProgram
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The community feed against the back-end stand-in, from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
class NebulatalkFeedTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Before
    fun signIn() {
        val body = """{"birth_day":"1990-05-17","gender":"female","name":"Ann"}""".toRequestBody("application/json".toMediaType())
        val userId = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users").post(body).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data").getString("user_id") }
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("environment", "http://localhost:${backend.port}/")
            .putString("userKey", JSONObject().put("id", userId).toString())
            .commit()
    }

    @Test
    fun feedShowsThePostsOfTheBackEndNewestFirst() {
        val activity = startProgram()
        val feed = NebulaTalkFeedFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, feed).commitNow()

        val list = awaitList(activity, feed) { it.adapter!!.itemCount >= 2 }
        assertEquals(listOf("Sample post: a quiet full moon", "Sample post: first light"), titles(list))
    }

    private fun titles(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }

    /** Lets the main looper and the IO threads run until the feed's list meets the condition. */
    private fun awaitList(activity: MainActivity, feed: NebulaTalkFeedFragment, done: (RecyclerView) -> Boolean): RecyclerView {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = feed.viewBinding.recyclerView
            if (list.adapter != null && done(list)) {
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                return list
            }
            check(System.currentTimeMillis() < deadline) { "The feed did not load" }
            Thread.sleep(20)
        }
    }
}
