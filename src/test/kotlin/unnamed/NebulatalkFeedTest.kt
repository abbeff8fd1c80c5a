/*
 * Drives the community tab's feed, post, comment and chat screens under Robolectric against a
 * local Backend that is started for each test instance. Each test starts the app as a returning
 * user, picks the community tab and waits for its feed fragment. The private await and awaitList
 * helpers run the main looper in 20 ms rounds, for at most 10 seconds, until a value appears.
 * Lists are measured and laid out at 1080×1920 so that their child rows exist for titles() and
 * commentRow() to read. Other users' data is seeded through call() and raw HTTP with a "User"
 * header, and the same calls read back what the app sent.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import genesis.nebula.model.remotedata.NebulatalkPostComment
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

    /**
     * The back end is created with each test instance and closed in tearDown, so no data carries
     * from one test to the next.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /** The program started as a returning user, its community tab picked: the tab and its feed page. */
    private fun openFeed(): Triple<MainActivity, NebulatalkFragment, NebulaTalkFeedFragment> {
        // The feed page is a child fragment of the tab and may appear later, so it is awaited
        // rather than read at once.
        val activity = startAsReturningUser(backend)
        val tab = activity.selectTab(MainTab.NEBULATALK) as NebulatalkFragment
        val feed = await { tab.childFragmentManager.fragments.filterIsInstance<NebulaTalkFeedFragment>().firstOrNull() }
        return Triple(activity, tab, feed)
    }

    @Test
    fun nebulatalkTabShowsThePostsOfTheBackEndNewestFirst() {
        val (activity, _, feed) = openFeed()
        // The titles are read from the laid-out rows in order: the newer post is expected first.
        val list = awaitList(activity, feed) { it.adapter!!.itemCount >= 2 }
        assertEquals(listOf("Sample post: a quiet full moon", "Sample post: first light"), titles(list))
    }

    @Test
    fun feedFilteredByATagShowsOnlyItsPosts() {
        val (activity, _, feed) = openFeed()
        awaitList(activity, feed) { it.adapter!!.itemCount >= 2 }
        // The filter icon opens the tags; Love alone is applied.
        feed.viewBinding.emptyIcon.performClick()
        // The filter screen is taken as the last fragment of the activity's manager.
        val filter = await { activity.supportFragmentManager.fragments.lastOrNull() as? FilterFragment }
        // The tag list is awaited until it holds at least two tags. It is then laid out so that
        // the Love row exists as a child view.
        val tags = await { filter.viewBinding.list.takeIf { (it.adapter?.itemCount ?: 0) >= 2 } }
        tags.measure(1080, 1920)
        tags.layout(0, 0, 1080, 1920)
        (0 until tags.childCount).map { tags.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.name)?.text == "Love" }.performClick()
        filter.viewBinding.applyButton.performClick()

        // Back on the feed, only the post with that tag shows.
        await { (activity.supportFragmentManager.fragments.lastOrNull() !is FilterFragment).takeIf { it } }
        // The list is laid out again on each round because the filtered page replaces the rows.
        await {
            feed.viewBinding.recyclerView.also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }
                .takeIf { titles(it) == listOf("Sample post: first light") }
        }
    }

    @Test
    fun postWrittenAfterChoosingANicknameShowsInTheFeed() {
        val (activity, tab, feed) = openFeed()
        awaitList(activity, feed) { it.adapter!!.itemCount >= 2 }
        // The tab's toolbar opens the form of a new post.
        tab.viewBinding.toolbar.performClick()
        // The new-post form is taken as the last fragment added to the activity.
        val form = await { activity.supportFragmentManager.fragments.lastOrNull() as? ClubPostCreateFragment }

        // A title alone cannot be posted; a body makes the post complete.
        form.binding.titleEditView.setText("My first post")
        // With a title and no body, the save button stays disabled.
        assertFalse(form.binding.saveButton.isEnabled)
        form.binding.bodyEditView.setText("Hello there")
        assertTrue(form.binding.saveButton.isEnabled)
        form.binding.saveButton.performClick()

        // No community nickname yet: the nickname screen comes first, and the post goes out once
        // the back end has taken the nickname.
        val nickname = await { activity.supportFragmentManager.fragments.filterIsInstance<NicknameOnboardingFragment>().firstOrNull() }
        // No "nicknameKey" preference is set here, which is why the nickname screen shows.
        nickname.viewBinding.nicknameInput.editView.setText("ann_star")
        // The continue button may become enabled only later, so the test waits for isEnabled to
        // turn true.
        await { nickname.viewBinding.continueButton.isEnabled.takeIf { it } }
        nickname.viewBinding.continueButton.performClick()

        // The new post shows in the feed, pending until it is approved.
        val list = awaitList(activity, feed) { it.adapter!!.itemCount >= 3 }
        // single() fails unless exactly one row carries the new title.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.title)?.text == "My first post" }
        // The row's date field shows "Under review" in place of a date.
        assertEquals("Under review", row.findViewById<TextView>(R.id.date).text)
    }

    @Test
    fun languageFlagOfTheTabOpensTheLanguageDialog() {
        val (activity, tab, feed) = openFeed()
        awaitList(activity, feed) { it.adapter!!.itemCount >= 2 }
        // On the feed, the toolbar's flag opens the community's languages in a dialog.
        await { tab.viewBinding.toolbar.binding.avatarImage.takeIf { it.isShown } }.performClick()
        // The dialog is awaited until it is actually showing, not only until its fragment exists.
        val dialog = await {
            activity.supportFragmentManager.fragments.filterIsInstance<LocalizationDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }
        }
        // Every Language value is expected to have one row.
        assertEquals(Language.values().size, dialog.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun postWrittenOnAFeedWithItsLastPageLoadedShowsOnceAndLoadsNothingMore() {
        // A preset nickname sends the post straight out. The test without one gets the nickname
        // screen first.
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("nicknameKey", "ann_star").commit()
        val (activity, tab, feed) = openFeed()
        awaitList(activity, feed) { it.adapter!!.itemCount >= 2 }
        tab.viewBinding.toolbar.performClick()
        val form = await { activity.supportFragmentManager.fragments.lastOrNull() as? ClubPostCreateFragment }
        form.binding.titleEditView.setText("My first post")
        form.binding.bodyEditView.setText("Hello there")
        form.binding.saveButton.performClick()

        // The list is re-laid out on each round until the new title shows among the rows.
        val list = await {
            feed.viewBinding.recyclerView.also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }
                .takeIf { "My first post" in titles(it) }
        }
        // The stand-in's feed is one page: no loader row follows the posts, so nothing loads the
        // first page again under them.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // After 50 idle rounds of about 20 ms each, the list is laid out again to read the final
        // rows.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // The new post shows exactly once, after the two posts from the back end.
        assertEquals(listOf("Sample post: a quiet full moon", "Sample post: first light", "My first post"), titles(list))
        // Three items means two posts plus the new one: no loader row and no reloaded page.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun commentAddedIsUnderItsPost() {
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("nicknameKey", "ann_star").commit()
        val (activity, _, feed) = openFeed()
        // A post's comment button opens the post with its comments.
        val post = openFirstLightPost(activity, feed, comments = 0)
        // The post screen is opened for post-1, the id the back end gives the first-light post.
        assertEquals("post-1", post.arguments?.getString("postId"))
        val chat = post.viewBinding.chatInput

        chat.input.setText("Nice post")
        chat.send.performClick()

        // The comment goes above the post's header: the list is drawn from the bottom.
        await { chat.chat.adapter?.itemCount?.takeIf { it == 3 } }
        // The rows are laid out so that the comment rows can be read.
        chat.chat.measure(1080, 1920)
        chat.chat.layout(0, 0, 1080, 1920)
        // Only rows that have a commentText view are read, so rows such as the header are skipped.
        val texts = (0 until chat.chat.childCount).mapNotNull {
            chat.chat.getChildAt(it).findViewById<TextView>(R.id.commentText)?.text?.toString()
        }
        assertEquals(listOf("Nice post"), texts)
        // The presenter's comment count goes from 0 to 1.
        assertEquals(1, (post.presenter as PostDetailPresenter).pagination!!.meta.commentCount)
    }

    @Test
    fun commentDeepLinkOpensItsPost() {
        // Another member's comment under a post; earlier tests' tabs stop listening to the static bus.
        StickyEventBus.disposables.values.forEach { it.dispose() }
        // The map is emptied after disposal, so subscriptions from earlier tests no longer take
        // events from the relay.
        StickyEventBus.disposables.clear()
        // A second user is made through the back end. The user_id it returns becomes that user's
        // "User" header.
        val bob = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users")
            .post("""{"birth_day":"1991-02-03","gender":"male","name":"Bob"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("user_id") }
        // The comment is written as that second user. Its uuid becomes the deep link's target.
        val comment = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "gateway/nebula-talk/feed/post-1/feed-comments").header("User", bob)
            .post("""{"body":"Lovely light"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("uuid") }
        val activity = startAsReturningUser(backend)

        // The comment's link comes on the bus; the community tab takes it and opens the post over itself.
        activity.selectTab(MainTab.NEBULATALK)
        // The link is posted on the relay only after the tab is picked.
        StickyEventBus.relay.onNext(NebulatalkPostComment("post-1", comment))
        val post = await { activity.supportFragmentManager.fragments.lastOrNull() as? PostRepliesFragment }
        // The comment's uuid reaches the post screen as its targetCommentId argument.
        assertEquals(comment, post.arguments?.getString("targetCommentId"))
        val chat = post.viewBinding.chatInput.chat
        // Three rows means the one comment plus the two rows that every post screen has.
        await { chat.adapter?.itemCount?.takeIf { it == 3 } }
        assertEquals("Sample post: first light", (post.presenter as PostDetailPresenter).pagination!!.title)
        chat.measure(1080, 1920)
        chat.layout(0, 0, 1080, 1920)
        val texts = (0 until chat.childCount).mapNotNull { chat.getChildAt(it).findViewById<TextView>(R.id.commentText)?.text?.toString() }
        assertEquals(listOf("Lovely light"), texts)
    }

    /**
     * One client serves all call() requests. It is created with the test instance, before any test
     * body runs.
     */
    private val http = OkHttpClient()

    /**
     * The method defaults to GET with no body. The whole response is parsed as a JSON object, so a
     * body that is not JSON throws.
     */
    private fun call(user: String, path: String, method: String = "GET", body: String? = null): JSONObject =
        http.newCall(Request.Builder().url(backend.baseUrl + path).header("User", user)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string()) }

    /** Opens the feed's first-light post from its comment button; the post's screen once its comments show. */
    private fun openFirstLightPost(activity: MainActivity, feed: NebulaTalkFeedFragment, comments: Int): PostRepliesFragment {
        // The first-light post's comment button opens it. The screen counts as ready when its list
        // has comments + 2 items, for example 7 for 5 comments.
        val list = awaitList(activity, feed) { it.adapter!!.itemCount >= 2 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.title)?.text == "Sample post: first light" }
            .findViewById<android.view.View>(R.id.commentButton).performClick()
        val post = await { activity.supportFragmentManager.fragments.lastOrNull() as? PostRepliesFragment }
        val chat = post.viewBinding.chatInput.chat
        await { chat.adapter?.itemCount?.takeIf { it == comments + 2 } }
        chat.measure(1080, 1920)
        chat.layout(0, 0, 1080, 1920)
        return post
    }

    /** The post's row of the comment with that text. */
    private fun commentRow(post: PostRepliesFragment, text: String): android.view.View {
        // Only laid-out children are searched. single() throws when no row, or more than one row,
        // shows that text.
        val chat = post.viewBinding.chatInput.chat
        return (0 until chat.childCount).map { chat.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.commentText)?.text?.toString() == text }
    }

    @Test
    fun commentAuthorsChatTakesAMessageThatTheAuthorReads() {
        // Earlier tests' subscriptions to the static bus are disposed and the map is cleared
        // before this test starts.
        StickyEventBus.disposables.values.forEach { it.dispose() }
        StickyEventBus.disposables.clear()
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("nicknameKey", "ann_star").commit()
        val bob = http.newCall(Request.Builder().url(backend.baseUrl + "users")
            .post("""{"birth_day":"1991-02-03","gender":"male","name":"Bob"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("user_id") }
        // The second user's comment exists before the app starts, so the post screen opens with
        // one comment.
        call(bob, "gateway/nebula-talk/feed/post-1/feed-comments", "POST", """{"body":"Lovely light"}""")
        val (activity, _, feed) = openFeed()
        val post = openFirstLightPost(activity, feed, comments = 1)

        // The comment's author button (the row's view that the adapter reads as direct: the pinned
        // id named replyButton) opens a direct chat with Bob; its first message makes the chat.
        commentRow(post, "Lovely light").findViewById<android.view.View>(R.id.replyButton).performClick()
        // The direct chat is taken as the last fragment added to the activity.
        val chat = await { activity.supportFragmentManager.fragments.lastOrNull() as? OpenChatFragment }
        // The message field is waited for until its fragment has a view, because its binding is
        // read next.
        val field = await { chat.childFragmentManager.fragments.filterIsInstance<ChatMessageFragment>().firstOrNull()?.takeIf { it.view != null } }
        field.viewBinding.editView.setText("Hi Bob")
        field.viewBinding.sendButton.performClick()

        // optJSONObject(0) stays null until the second user has a chatroom, so await retries until
        // the first message has made it.
        val room = await { call(bob, "gateway/nebula-talk/chatrooms").getJSONObject("data").getJSONArray("chatrooms").optJSONObject(0) }
        // The room's messages are polled as the second user until at least one has arrived.
        val messages = await {
            call(bob, "gateway/nebula-talk/chatrooms/${room.getString("uuid")}/chat-messages").getJSONObject("data").getJSONArray("messages")
                .takeIf { it.length() > 0 }
        }
        assertEquals("Hi Bob", messages.getJSONObject(0).getString("body"))
    }

    @Test
    fun repliesOfACommentOpenUnderItAndTakeAReply() {
        StickyEventBus.disposables.values.forEach { it.dispose() }
        StickyEventBus.disposables.clear()
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("nicknameKey", "ann_star").commit()
        val bob = http.newCall(Request.Builder().url(backend.baseUrl + "users")
            .post("""{"birth_day":"1991-02-03","gender":"male","name":"Bob"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("user_id") }
        // The comment's uuid is used in the path of its replies.
        val comment = call(bob, "gateway/nebula-talk/feed/post-1/feed-comments", "POST", """{"body":"Lovely light"}""")
            .getJSONObject("data").getString("uuid")
        // The three replies are posted in order as the second user.
        listOf("Reply one", "Reply two", "Reply three").forEach {
            call(bob, "gateway/nebula-talk/feed-comments/$comment/replies", "POST", """{"body":"$it"}""")
        }
        val (activity, _, feed) = openFeed()
        // The comment, its first two replies, the row that opens the rest and the reply row.
        val post = openFirstLightPost(activity, feed, comments = 5)
        val chat = post.viewBinding.chatInput.chat
        // Each call lays the list out again, so the texts reflect rows added since the last call.
        fun texts() = chat.also { it.measure(1080, 1920); it.layout(0, 0, 1080, 1920) }.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.commentText)?.text?.toString() }
        }
        // A set is compared because the list is drawn from the bottom, which makes the row order
        // differ from the order of the texts.
        assertEquals(setOf("Lovely light", "Reply one", "Reply two"), texts().toSet())

        // The row of the hidden replies opens them under the comment.
        val hidden = (0 until chat.childCount).map { chat.getChildAt(it) }
            .single { it.findViewById<android.view.View>(R.id.repliesButton) != null }
            .findViewById<TextView>(R.id.repliesButton)
        // Two of the three replies show, so the button counts one hidden reply.
        assertEquals("1 reply", hidden.text.toString())
        hidden.performClick()
        // The third reply shows once the hidden replies have loaded.
        await { texts().takeIf { "Reply three" in it } }

        // The reply row aims the comment field at the comment: what is sent is a reply to it.
        (0 until chat.childCount).map { chat.getChildAt(it) }
            .single { it.findViewById<android.view.View>(R.id.writeReply) != null }
            .findViewById<android.view.View>(R.id.writeReply).performClick()
        // After the reply row is tapped, the text sent here goes out as a reply to the comment,
        // not as a new comment.
        post.viewBinding.chatInput.input.setText("Thanks Bob")
        post.viewBinding.chatInput.send.performClick()
        await { texts().takeIf { "Thanks Bob" in it } }
        // The app's reply is expected to be the last one that the back end lists for the comment.
        val replies = call(bob, "gateway/nebula-talk/feed-comments/$comment/replies").getJSONObject("data").getJSONArray("replies")
        assertEquals("Thanks Bob", (0 until replies.length()).map { replies.getJSONObject(it).getString("body") }.last())
    }

    @Test
    fun postReportedFromItsMenuIsMarkedReported() {
        val (activity, _, feed) = openFeed()
        // The app's own user id is read from the JSON stored under "userKey" and is used as its
        // "User" header.
        val ann = JSONObject(RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
            .getString("userKey", null)!!).getString("id")
        // Another member's post: its menu offers a report, and the card's button sends it.
        val list = awaitList(activity, feed) { it.adapter!!.itemCount >= 2 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.title)?.text == "Sample post: first light" }
            .findViewById<android.view.View>(R.id.moreButton).performClick()
        // The post's menu shows a PromoCardView in a popup window. Robolectric's shadow of the
        // application gives the latest popup.
        val card = await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView as? PromoCardView }
        card.findViewById<android.view.View>(R.id.positiveButton).performClick()

        // The post's meta is polled until the back end reports is_reported as true.
        await { call(ann, "gateway/nebula-talk/feed/post-1").getJSONObject("data").getJSONObject("meta").getBoolean("is_reported").takeIf { it } }
    }

    @Test
    fun ownCommentDeletedFromItsMenuLeavesThePost() {
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("nicknameKey", "ann_star").commit()
        val (activity, _, feed) = openFeed()
        val ann = JSONObject(RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
            .getString("userKey", null)!!).getString("id")
        // The comment is written as the app's own user, so it belongs to that user when the screen
        // loads.
        call(ann, "gateway/nebula-talk/feed/post-1/feed-comments", "POST", """{"body":"Typo here"}""")
        val post = openFirstLightPost(activity, feed, comments = 1)

        // A long press on one's own comment asks to delete it; the red button deletes it.
        commentRow(post, "Typo here").findViewById<android.view.View>(R.id.container).performLongClick()
        // The long press also opens its confirmation as a PromoCardView in a popup.
        val card = await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView as? PromoCardView }
        card.findViewById<android.view.View>(R.id.positiveButton).performClick()

        // Two items means the comment row is gone and only the post screen's two standing rows
        // remain.
        await { post.viewBinding.chatInput.chat.adapter?.itemCount?.takeIf { it == 2 } }
        // The back end no longer lists any comment under the post.
        assertEquals(0, call(ann, "gateway/nebula-talk/feed/post-1/feed-comments").getJSONObject("data").getJSONArray("comments").length())
    }

    /** Lets the main looper and the IO threads run until value gives something. */
    private fun <T : Any> await(value: () -> T?): T {
        // The deadline is 10 seconds from the first call.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // The looper runs before each read, so work queued by other threads lands before the
            // value is checked.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // The timeout is checked after the read, so a value that appears on the last round
            // still returns.
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Only laid-out children are read. Rows without a title view are skipped.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }

    /** Lets the main looper and the IO threads run until the feed's list meets the condition. */
    private fun awaitList(activity: MainActivity, feed: NebulaTalkFeedFragment, done: (RecyclerView) -> Boolean): RecyclerView {
        // This is the same 10-second, 20 ms polling as await, but it is aimed at the feed's list.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The list is read from the binding again on each round.
            val list = feed.viewBinding.recyclerView
            // The adapter is checked first because every condition passed in reads adapter!!.
            if (list.adapter != null && done(list)) {
                // The list is laid out before it is returned so that callers can read its child
                // rows.
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                return list
            }
            check(System.currentTimeMillis() < deadline) { "The feed did not load" }
            Thread.sleep(20)
        }
    }
}
