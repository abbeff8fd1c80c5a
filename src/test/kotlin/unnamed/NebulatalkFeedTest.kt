package unnamed

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import genesis.nebula.model.remotedata.NebulatalkPostComment
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.start.startProgram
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
 * The community feed against the back-end stand-in, from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
class NebulatalkFeedTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private lateinit var userId: String
    private lateinit var userToken: String

    @Before
    fun signUp() {
        val body = """{"birth_day":"1990-05-17","gender":"female","name":"Ann"}""".toRequestBody("application/json".toMediaType())
        userId = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users").post(body).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data") }
            .let { userToken = it.getString("token"); it.getString("user_id") }
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("environment", "http://localhost:${backend.port}/")
            .commit()
    }

    /** Starts the program as a new user (a stored one opens the tab bar, which is not injected yet), then signs in. */
    private fun startSignedIn() = startProgram().also {
        it.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("userKey", JSONObject().put("id", userId).toString())
            .putString("userToken", userToken)
            .commit()
    }

    @Test
    fun nebulatalkTabShowsThePostsOfTheBackEndNewestFirst() {
        val activity = startAsReturningUser(backend)
        val tab = activity.selectTab(MainTab.NEBULATALK) as NebulatalkFragment
        val feed = await { tab.childFragmentManager.fragments.filterIsInstance<NebulaTalkFeedFragment>().firstOrNull() }

        val list = awaitList(activity, feed) { it.adapter!!.itemCount >= 2 }
        assertEquals(listOf("Sample post: a quiet full moon", "Sample post: first light"), titles(list))
    }

    @Test
    fun postWrittenAfterChoosingANicknameShowsInTheFeed() {
        val activity = startSignedIn()
        val feed = NebulaTalkFeedFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, feed).commitNow()
        awaitList(activity, feed) { it.adapter!!.itemCount >= 2 }
        val form = ClubPostCreateFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, form).addToBackStack(null).commit()
        activity.supportFragmentManager.executePendingTransactions()

        // A title alone cannot be posted; a body makes the post complete.
        form.binding.titleEditView.setText("My first post")
        assertFalse(form.binding.saveButton.isEnabled)
        form.binding.bodyEditView.setText("Hello there")
        assertTrue(form.binding.saveButton.isEnabled)
        form.binding.saveButton.performClick()

        // No community nickname yet: the nickname screen comes first, and the post goes out once
        // the back end has taken the nickname.
        val nickname = await { activity.supportFragmentManager.fragments.filterIsInstance<NicknameOnboardingFragment>().firstOrNull() }
        nickname.viewBinding.nicknameInput.editView.setText("ann_star")
        await { nickname.viewBinding.continueButton.isEnabled.takeIf { it } }
        nickname.viewBinding.continueButton.performClick()

        // The new post shows in the feed, pending until it is approved.
        val list = awaitList(activity, feed) { it.adapter!!.itemCount >= 3 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.title)?.text == "My first post" }
        assertEquals(activity.getString(R.string.feed_post_pending), row.findViewById<TextView>(R.id.date).text)
    }

    @Test
    fun commentAddedIsUnderItsPost() {
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("nicknameKey", "ann_star").commit()
        val activity = startSignedIn()
        val post = PostRepliesFragment().apply { arguments = android.os.Bundle().apply { putString("postId", "post-1") } }
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, post).commitNow()
        val chat = post.viewBinding.chatInput
        await { chat.chat.adapter?.itemCount?.takeIf { it == 2 } }

        chat.input.setText("Nice post")
        chat.send.performClick()

        // The comment goes above the post's header: the list is drawn from the bottom.
        await { chat.chat.adapter?.itemCount?.takeIf { it == 3 } }
        chat.chat.measure(1080, 1920)
        chat.chat.layout(0, 0, 1080, 1920)
        val texts = (0 until chat.chat.childCount).mapNotNull {
            chat.chat.getChildAt(it).findViewById<TextView>(R.id.commentText)?.text?.toString()
        }
        assertEquals(listOf("Nice post"), texts)
        assertEquals(1, (post.presenter as PostDetailPresenter).pagination!!.meta.commentCount)
    }

    @Test
    fun commentDeepLinkOpensItsPost() {
        // Another member's comment under a post; earlier tests' tabs stop listening to the static bus.
        StickyEventBus.disposables.values.forEach { it.dispose() }
        StickyEventBus.disposables.clear()
        val bob = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users")
            .post("""{"birth_day":"1991-02-03","gender":"male","name":"Bob"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("user_id") }
        val comment = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "gateway/nebula-talk/feed/post-1/feed-comments").header("User", bob)
            .post("""{"body":"Lovely light"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("uuid") }
        val activity = startAsReturningUser(backend)

        // The comment's link comes on the bus; the community tab takes it and opens the post over itself.
        activity.selectTab(MainTab.NEBULATALK)
        StickyEventBus.relay.onNext(NebulatalkPostComment("post-1", comment))
        val post = await { activity.supportFragmentManager.fragments.lastOrNull() as? PostRepliesFragment }
        assertEquals(comment, post.arguments?.getString("targetCommentId"))
        val chat = post.viewBinding.chatInput.chat
        await { chat.adapter?.itemCount?.takeIf { it == 3 } }
        assertEquals("Sample post: first light", (post.presenter as PostDetailPresenter).pagination!!.title)
        chat.measure(1080, 1920)
        chat.layout(0, 0, 1080, 1920)
        val texts = (0 until chat.childCount).mapNotNull { chat.getChildAt(it).findViewById<TextView>(R.id.commentText)?.text?.toString() }
        assertEquals(listOf("Lovely light"), texts)
    }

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
