/*
 * Drives the community tab's topics page end to end under Robolectric. Each test starts the
 * program as a returning user against its own local back end and reaches the topics list through
 * openTopics or openTopicOne. It acts on rows by clicking their views, then checks results both on
 * screen and by reading the back end directly over HTTP with OkHttp. Everything asynchronous goes
 * through await, which idles the main looper and polls until a lambda yields non-null. awaitRows
 * adds a forced measure and layout so RecyclerView children exist before rows reads them.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import genesis.nebula.R
import org.json.JSONObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The community tab's topics page against the back-end stand-in, from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
class NebulatalkTopicsTest {

    /**
     * Started when the instance is built; JUnit makes a new instance per test method, so each test
     * gets a fresh server with its own data.
     */
    private val backend = Backend().start()

    /**
     * Runs after every test, failed ones included, so the server never outlives the test that
     * started it.
     */
    @After
    fun tearDown() = backend.close()

    /** The program started as a returning user, its community tab's Topics tab picked: the topics page. */
    private fun openTopics(): TopicsFragment {
        // Starts the program against this test's server; the activity returned hosts the main tabs
        // selected below.
        val activity = startAsReturningUser(backend)
        val tab = activity.selectTab(MainTab.NEBULATALK) as NebulatalkFragment
        // The tab strip fills in asynchronously, so the wait holds until all four tabs exist
        // before index 1 is selected.
        await { tab.viewBinding.tabs.takeIf { it.tabCount == 4 } }.getTabAt(1)!!.select()
        // Returns only once the fragment is attached and its view created, because callers read
        // its binding straight away.
        return await { tab.childFragmentManager.fragments.filterIsInstance<TopicsFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    @Test
    fun topicsTabShowsTheTopicsOfTheBackEndWithTheGuideAndTags() {
        val topics = openTopics()
        // Four adapter items: the two topics plus, above them, the guide row and the tags row, as
        // the checks below show.
        val list = awaitRows(topics.binding.topics) { it.adapter!!.itemCount == 4 }
        // Topic rows are told from header rows by having a likeButton; the expected order is the
        // order of the laid-out children.
        assertEquals(
            listOf("Sample topic: your sign this week", "Sample topic: dreams you remember"),
            rows(list).filter { it.findViewById<android.view.View>(R.id.likeButton) != null }.map { it.findViewById<TextView>(R.id.name).text.toString() },
        )
        // Above the topics: the guide (not yet read) and the tags, All first.
        assertTrue(rows(list).any { it.findViewById<RecyclerView>(R.id.instructionsList) != null })
        // firstNotNullOf throws if no row holds a tagsList, which fails the test as well.
        val tags = rows(list).firstNotNullOf { it.findViewById<RecyclerView>(R.id.tagsList) }
        // The tags list is a nested RecyclerView with its own adapter, so it also needs awaitRows
        // to get laid out children; two or more items means All plus at least one tag.
        assertEquals("All", awaitRows(tags) { it.adapter!!.itemCount >= 2 }
            .getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun topicLikedFromItsRowIsLikedOnTheBackEnd() {
        val topics = openTopics()
        val list = awaitRows(topics.binding.topics) { it.adapter!!.itemCount == 4 }
        // single fails on zero or several matches; header rows give null from
        // findViewById(R.id.name), so the ?. keeps them from matching.
        val row = rows(list).single { it.findViewById<TextView>(R.id.name)?.text == "Sample topic: dreams you remember" }
        row.findViewById<android.view.View>(R.id.likeButton).performClick()
        // Asserted right after the click with no wait, so the count must change on screen before
        // any back-end answer.
        assertEquals("1", row.findViewById<TextView>(R.id.likesCount).text.toString())

        // The stored user record is JSON under userKey; its id field is the value the back end
        // takes in the User header.
        val ann = JSONObject(RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
            .getString("userKey", null)!!).getString("id")
        // Polls until topic-2 reports one like, made by this user; the like request runs off the
        // main thread, so a single read could come too early.
        await {
            // Sent from the test thread with its own client rather than through the app, so it
            // reads what the back end actually stored.
            OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "gateway/nebula-talk/topics?locale=en").header("User", ann).build())
                .execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data").getJSONArray("topics")
                .let { (0 until it.length()).map(it::getJSONObject) }
                .single { it.getString("uuid") == "topic-2" }.takeIf { it.getInt("likes") == 1 && it.getBoolean("current_user_has_like") }
        }
    }

    @Test
    fun topicOpenedFromItsRowShowsItsComments() {
        // A second user is created directly on the back end; data.user_id from the reply becomes
        // that user's User header.
        val bob = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users")
            .post("""{"birth_day":"1991-02-03","gender":"male","name":"Bob"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("user_id") }
        // Posted before the program starts, so the topic's first load of comments already contains
        // it.
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "gateway/nebula-talk/topics/topic-1/comments").header("User", bob)
            .post("""{"body":"Mine is Leo"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val topics = openTopics()
        val list = awaitRows(topics.binding.topics) { it.adapter!!.itemCount == 4 }
        // Clicking the topic row opens that topic; rows without a name view are skipped by the ?.
        // chain.
        rows(list).single { it.findViewById<TextView>(R.id.name)?.text == "Sample topic: your sign this week" }.performClick()

        // The topic opens over the tab with its comments, newest first.
        val activity = topics.requireActivity()
        // The opened topic is the newest fragment in the activity's manager, so lastOrNull finds
        // it once its transaction has run.
        val topic = await { activity.supportFragmentManager.fragments.lastOrNull() as? NebulatalkNavigationFragment }
        val page = await { topic.childFragmentManager.fragments.filterIsInstance<TalkCommentsFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The adapter may still be unset here, so a null itemCount counts as 0 instead of
        // throwing.
        val comments = awaitRows(page.binding.recyclerView) { (it.adapter?.itemCount ?: 0) >= 1 }
        // mapNotNull drops rows with no commentText view, so only comment rows are compared.
        assertEquals(listOf("Mine is Leo"), rows(comments).mapNotNull { it.findViewById<TextView>(R.id.commentText)?.text?.toString() })
    }

    @Test
    fun commentWrittenInATopicsFieldReachesTheBackEndAndShowsInItsList() {
        // commit writes synchronously, so the nickname is in place before the program starts and
        // reads preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("nicknameKey", "ann_star").commit()
        val topics = openTopics()
        val list = awaitRows(topics.binding.topics) { it.adapter!!.itemCount == 4 }
        rows(list).single { it.findViewById<TextView>(R.id.name)?.text == "Sample topic: your sign this week" }.performClick()
        val topic = await { topics.requireActivity().supportFragmentManager.fragments.lastOrNull() as? NebulatalkNavigationFragment }

        // The topic's sheet holds its comment field; what it sends goes under the topic.
        val field = await { (topic.childFragmentManager.findFragmentByTag("NebulaTalkCommentFragment") as? NebulaTalkCommentFragment)?.takeIf { it.view != null } }
        // The comment field is a fragment found by tag in the topic's child manager, used only
        // once its view exists.
        field.viewBinding.editView.setText("Mine is Virgo")
        // Send posts the text under the topic clicked above, which the back end knows as topic-1.
        field.viewBinding.sendButton.performClick()

        val page = await { topic.childFragmentManager.fragments.filterIsInstance<TalkCommentsFragment>().firstOrNull()?.takeIf { it.view != null } }
        // Waits until the sent text appears among the comment rows.
        awaitRows(page.binding.recyclerView) { list -> rows(list).any { it.findViewById<TextView>(R.id.commentText)?.text?.toString() == "Mine is Virgo" } }
        // The field must be empty once the comment has shown.
        assertEquals("", field.viewBinding.editView.text.toString())
        val ann = JSONObject(RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
            .getString("userKey", null)!!).getString("id")
        // Reads topic-1's comments back; exactly one, with the sent text, shows the app posted
        // under that topic and nothing more.
        val stored = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "gateway/nebula-talk/topics/topic-1/comments").header("User", ann).build())
            .execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data").getJSONArray("comments")
        assertEquals(listOf("Mine is Virgo"), (0 until stored.length()).map { stored.getJSONObject(it).getString("body") })
    }

    @Test
    fun replyFromATopicCommentsRowReachesTheBackEndUnderThatComment() {
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("nicknameKey", "ann_star").commit()
        val bob = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users")
            .post("""{"birth_day":"1991-02-03","gender":"male","name":"Bob"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("user_id") }
        // data.uuid in the reply is the new comment's id, used below to build the replies path.
        val bobsComment = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "gateway/nebula-talk/topics/topic-1/comments").header("User", bob)
            .post("""{"body":"Mine is Leo"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("uuid") }
        val topics = openTopics()
        val list = awaitRows(topics.binding.topics) { it.adapter!!.itemCount == 4 }
        rows(list).single { it.findViewById<TextView>(R.id.name)?.text == "Sample topic: your sign this week" }.performClick()
        val topic = await { topics.requireActivity().supportFragmentManager.fragments.lastOrNull() as? NebulatalkNavigationFragment }
        val page = await { topic.childFragmentManager.fragments.filterIsInstance<TalkCommentsFragment>().firstOrNull()?.takeIf { it.view != null } }
        val comments = awaitRows(page.binding.recyclerView) { (it.adapter?.itemCount ?: 0) >= 1 }

        // The row's reply opens the comment field on that comment, its author's mention first.
        rows(comments).single { it.findViewById<TextView>(R.id.commentText)?.text?.toString() == "Mine is Leo" }
            .findViewById<android.view.View>(R.id.replyButton).performClick()
        // The wait also requires the field to hold the mention prefix the reply button writes in;
        // append then adds after it.
        val field = await { (topic.childFragmentManager.findFragmentByTag("NebulaTalkCommentFragment") as? NebulaTalkCommentFragment)
            ?.takeIf { it.view != null && it.viewBinding.editView.text.toString() == "@Bob " } }
        field.viewBinding.editView.append("same here")
        field.viewBinding.sendButton.performClick()

        val replies = await {
            // Replies are read under the comment's id; the wait ends only when there is exactly
            // one.
            OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "gateway/nebula-talk/comments/$bobsComment/replies").header("User", bob).build())
                .execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data").getJSONArray("replies").takeIf { it.length() == 1 }
        }
        // The typed mention is sent as <@uuid:id> with the author's user id, followed by the rest
        // of the text.
        assertEquals("<@uuid:$bob> same here", replies.getJSONObject(0).getString("body"))
    }

    @Test
    fun repliesOfATopicCommentOpenOverTheTopicAndTakeAReply() {
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("nicknameKey", "ann_star").commit()
        // newUser and post do in one call each the HTTP setup the earlier tests spell out inline.
        val bob = newUser("Bob")
        val bobsComment = post(bob, "topics/topic-1/comments", "Mine is Leo")
        // The reply exists before the program starts, so the replies page has one to load.
        post(bob, "comments/$bobsComment/replies", "Sun in Leo, moon in Virgo")
        val topic = openTopicOne()
        val page = await { topic.childFragmentManager.fragments.filterIsInstance<TalkCommentsFragment>().firstOrNull()?.takeIf { it.view != null } }
        val comments = awaitRows(page.binding.recyclerView) { (it.adapter?.itemCount ?: 0) >= 1 }

        // The row's replies open over the topic's pages: the comment, then its replies (and their count).
        rows(comments).single().findViewById<android.view.View>(R.id.nebulatalkCommentItemRepliesButton).performClick()
        // The replies page is a RepliesFragment in the topic's own child manager, so it sits over
        // the topic's pages.
        val replies = await { topic.childFragmentManager.fragments.filterIsInstance<RepliesFragment>().firstOrNull()?.takeIf { it.view != null } }
        // Three items: the comment, its one reply, and a third row without commentText, which
        // texts skips.
        val list = awaitRows(replies.viewBinding!!.recycler) { it.adapter!!.itemCount == 3 }
        assertEquals(listOf("Mine is Leo", "Sun in Leo, moon in Virgo"), texts(list))

        // A reply's reply opens the topic's comment field on it; what is sent shows at the list's foot.
        rows(list).first { it.findViewById<TextView>(R.id.commentText)?.text?.toString() == "Sun in Leo, moon in Virgo" }
            .findViewById<android.view.View>(R.id.replyButton).performClick()
        val field = await { (topic.childFragmentManager.findFragmentByTag("NebulaTalkCommentFragment") as? NebulaTalkCommentFragment)
            ?.takeIf { it.view != null && it.viewBinding.editView.text.toString() == "@Bob " } }
        field.viewBinding.editView.append("me too")
        field.viewBinding.sendButton.performClick()
        // texts sorts rows by top, so the sent reply must be laid out below the other two.
        awaitRows(list) { texts(it) == listOf("Mine is Leo", "Sun in Leo, moon in Virgo", "@Bob me too") }
    }

    @Test
    fun repliesOfACommentGoneFromTheBackEndShowTheErrorState() {
        val bob = newUser("Bob")
        val bobsComment = post(bob, "topics/topic-1/comments", "Mine is Leo")
        post(bob, "comments/$bobsComment/replies", "Sun in Leo")
        val topic = openTopicOne()
        val page = await { topic.childFragmentManager.fragments.filterIsInstance<TalkCommentsFragment>().firstOrNull()?.takeIf { it.view != null } }
        val comments = awaitRows(page.binding.recyclerView) { (it.adapter?.itemCount ?: 0) >= 1 }
        // Deleted after the topic has loaded, so its row stays on screen while the back end no
        // longer has it.
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "gateway/nebula-talk/comments/$bobsComment").header("User", bob).delete().build()).execute().close()

        rows(comments).single().findViewById<android.view.View>(R.id.nebulatalkCommentItemRepliesButton).performClick()
        val replies = await { topic.childFragmentManager.fragments.filterIsInstance<RepliesFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The error view sits inside the loading view; isShown is true only when it and all its
        // ancestors are visible.
        val error = await { replies.viewBinding!!.loading.findViewById<TextView>(R.id.error_text).takeIf { it.isShown } }
        // The expected text is the description of ErrorKind.UNKNOWN in this context.
        assertEquals(ErrorKind.UNKNOWN.errorDescription(replies.requireContext()), error.text)
        // A failed load adds no rows to the replies list.
        assertEquals(0, replies.viewBinding!!.recycler.adapter!!.itemCount)

        // Back leaves the replies for the topic.
        topic.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Back must remove the replies page but keep the topic: it stays added with no
        // RepliesFragment left in its child manager.
        await { topic.takeIf { it.isAdded && it.childFragmentManager.fragments.none { f -> f is RepliesFragment } } }
    }

    @Test
    fun topicsSheetMadeAnewWithItsViewIsSetUpAsTheFirst() {
        val topic = openTopicOne()
        val manager = topic.requireActivity().supportFragmentManager
        // Waits for the sheet's first setup: a peek height of 68 dp, turned into pixels by dpToPx
        // with this context's density.
        await { topic.takeIf { BottomSheetBehavior.from(it.binding.bottomSheet).peekHeight == it.requireContext().dpToPx(68) } }

        // The topic's view goes and comes back, as from the back stack: the new sheet peeks too.
        manager.beginTransaction().detach(topic).commitNow()
        manager.beginTransaction().attach(topic).commitNow()
        // Runs work posted to the main looper, so setup deferred to a later frame has happened
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // binding now belongs to the new view, so this checks the re-created sheet, not the first
        // one.
        assertEquals(topic.requireContext().dpToPx(68), BottomSheetBehavior.from(topic.binding.bottomSheet).peekHeight)
    }

    /**
     * Shared path to one topic: opens the topics page, waits for its four rows and clicks the
     * topic whose comments the tests post under topic-1.
     */
    private fun openTopicOne(): NebulatalkNavigationFragment {
        val topics = openTopics()
        val list = awaitRows(topics.binding.topics) { it.adapter!!.itemCount == 4 }
        rows(list).single { it.findViewById<TextView>(R.id.name)?.text == "Sample topic: your sign this week" }.performClick()
        return await { topics.requireActivity().supportFragmentManager.fragments.lastOrNull() as? NebulatalkNavigationFragment }
    }

    /**
     * Creates a user with fixed birth data and the given name and returns data.user_id; the name
     * goes into the JSON as written, so it must not contain quotes.
     */
    private fun newUser(name: String): String = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users")
        .post("""{"birth_day":"1991-02-03","gender":"male","name":"$name"}""".toRequestBody("application/json".toMediaType())).build())
        .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("user_id") }

    /** Something the user writes under a topic or a comment on the back end; its id. */
    private fun post(user: String, path: String, body: String): String = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + "gateway/nebula-talk/$path").header("User", user)
            .post("""{"body":"$body"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("uuid") }

    /** The comment texts of a list's rows, top to bottom. */
    private fun texts(list: RecyclerView) = rows(list).sortedBy { it.top }.mapNotNull { it.findViewById<TextView>(R.id.commentText)?.text?.toString() }

    /**
     * Only the children currently laid out are returned, so callers run awaitRows first.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** Lets the main looper and the IO threads run until value gives something. */
    private fun <T : Any> await(value: () -> T?): T {
        // Ten seconds in all; each round idles the main looper, tries value, then sleeps 20 ms so
        // background threads can progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Tried before the deadline check, so a value ready on the last round still wins.
            value()?.let { return it }
            // check throws IllegalStateException with "Timed out", which fails the test.
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            Thread.sleep(20)
        }
    }

    /** Lets the main looper and the IO threads run until the list meets the condition; the list laid out. */
    private fun awaitRows(list: RecyclerView, done: (RecyclerView) -> Boolean): RecyclerView = await {
        // Raw 1080 and 1920 as MeasureSpecs have zero mode bits, which is UNSPECIFIED mode with
        // those sizes; layout then fixes the list at 1080 by 1920 pixels.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // The adapter is checked before done runs, so conditions using adapter!! never see a null
        // adapter.
        list.takeIf { it.adapter != null && done(it) }
    }
}
