package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.astrologer.chat.audiocall.service.TwilioAudioCallService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The chat with an astrologer against the back-end stand-in: opened from an astrologer's card in
 * the Astrologers tab of a returning user's start, started on the astrologer's free minutes, with the messages
 * of its live session going both ways over the chat's socket.
 */
@RunWith(RobolectricTestRunner::class)
class AstrologerChatTest {

    private val backend = Backend().start()
    private lateinit var userId: String

    @After
    fun tearDown() = backend.close()

    /** A returning user's start; the user's id as the app stored it. */
    private fun startSignedIn(): MainActivity = startAsReturningUser(backend).also {
        val preferences = it.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
        userId = JSONObject(preferences.getString("userKey", null)!!).getString("id")
    }

    /**
     * Remote config: a card's chat button opens the chat itself rather than the profile, and with
     * [freeMinutes] a first chat with an astrologer takes their free minutes.
     */
    private fun openChatsFromCards(context: Context, freeMinutes: Boolean) {
        val defaults = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
        defaults["chat_opening_from_card_enabled"] = "true"
        if (freeMinutes) defaults["chat_welcome_offer_config"] = defaults.getValue("chat_welcome_offer_config").replace("\"is_enabled\":false", "\"is_enabled\":true")
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults.toMap())
        idleUntil { task.isComplete }
    }

    /** The card of the astrologer named [name] among the views under [view] (the catalog's carousels). */
    private fun card(view: View, name: String): AstrologerItemViewHolder? {
        if (view is RecyclerView) {
            for (i in 0 until view.childCount) {
                val holder = view.getChildViewHolder(view.getChildAt(i))
                if (holder is AstrologerItemViewHolder && holder.binding.name.text.toString() == name) return holder
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) card(view.getChildAt(i), name)?.let { return it }
        return null
    }

    /**
     * Picks the Astrologers tab as the user does, turns chats from cards on, and taps the chat
     * button on [name]'s card in the catalog.
     */
    private fun openChat(activity: MainActivity, name: String = "Mira Vale (sample)", freeMinutes: Boolean = true): AstrologerChatFlowFragment {
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        idleUntil { catalog.view?.let { card(it, name) } != null }
        openChatsFromCards(activity, freeMinutes)
        card(catalog.requireView(), name)!!.binding.askButton.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerChatFlowFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.filterIsInstance<AstrologerChatFlowFragment>().single()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun AstrologerChatFlowFragment.texts(sender: BubbleStyle) =
        adapter.items.filterIsInstance<AstrologerChatMessageText>().filter { it.sender == sender }.map { it.text }

    @Test
    fun aChatStartedOnFreeMinutesSendsTheUsersMessageAndShowsTheAstrologersReply() {
        val activity = startSignedIn()
        val chat = openChat(activity)

        // astro-1's trial minutes open the live session: the input shows.
        val input = chat.chatInput
        idleUntil { input.inputContainer.visibility == View.VISIBLE }
        input.editView.setText("Sample question")
        input.findViewById<View>(R.id.sendButton).performClick()
        idleUntil { chat.texts(BubbleStyle.USER) == listOf("Sample question") }

        // The astrologer answers in the session; the answer reaches the chat over its socket.
        backend.api.astrologerWrites(backend.api.chatWith(userId, "astro-1")!!, "Sample answer")
        idleUntil { chat.texts(BubbleStyle.ASTROLOGER).contains("Sample answer") }
        assertEquals("Mira Vale (sample)", chat.requireView().findViewById<android.widget.TextView>(R.id.title).text.toString())
    }

    @Test
    fun theCatalogsChatsButtonListsTheChatWithItsLastMessageAndOpensIt() {
        val activity = startSignedIn()
        val chat = openChat(activity)
        idleUntil { chat.chatInput.inputContainer.visibility == View.VISIBLE }
        backend.api.astrologerWrites(backend.api.chatWith(userId, "astro-1")!!, "Sample answer")
        idleUntil { chat.texts(BubbleStyle.ASTROLOGER).contains("Sample answer") }

        // Back in the catalog, its chats button opens the list of the user's chats.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.supportFragmentManager.fragments.none { it is AstrologerChatFlowFragment } }
        val catalog = activity.selectTab(MainTab.ASTROLOGERS)!!
        catalog.requireView().findViewById<View>(R.id.chatsButton).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ChatsFragment && it.isResumed } }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ChatsFragment>().single().viewBinding.chatsRecycler
        idleUntil { list.childCount == 1 }
        val row = list.getChildViewHolder(list.getChildAt(0)) as ChatListViewHolder
        assertEquals("Mira Vale (sample)", row.viewBinding.name.text.toString())
        assertEquals("Sample answer", row.viewBinding.message.text.toString())

        // The row opens its chat again, with its history.
        row.itemView.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerChatFlowFragment && it.isResumed } }
        val reopened = activity.supportFragmentManager.fragments.filterIsInstance<AstrologerChatFlowFragment>().single()
        idleUntil { reopened.texts(BubbleStyle.ASTROLOGER).contains("Sample answer") }
    }

    @Test
    fun withNoChatYetTheChatsListShowsItsEmptyState() {
        val activity = startSignedIn()
        val catalog = activity.selectTab(MainTab.ASTROLOGERS)!!
        catalog.requireView().findViewById<View>(R.id.chatsButton).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ChatsFragment && it.isResumed } }
        val chats = activity.supportFragmentManager.fragments.filterIsInstance<ChatsFragment>().single().viewBinding
        idleUntil { chats.chatsContainer.visibility == View.GONE }
        assertEquals(View.VISIBLE, chats.emptyStateOldView.root.visibility)
        assertEquals(0, chats.chatsRecycler.adapter!!.itemCount)
    }

    /** The astrologer ends the signed-in user's chat: the chat asks for its review, whose view this returns. */
    private fun reviewAfterTheAstrologerEndsTheChat(): View {
        val activity = startSignedIn()
        val chat = openChat(activity)
        idleUntil { chat.chatInput.inputContainer.visibility == View.VISIBLE }
        backend.api.astrologerEnds(backend.api.chatWith(userId, "astro-1")!!)
        idleUntil { activity.supportFragmentManager.fragments.any { it is WriteReviewFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.filterIsInstance<WriteReviewFragment>().single().requireView()
    }

    @Test
    fun aReviewAfterAChatReachesTheBackEnd() {
        val review = reviewAfterTheAstrologerEndsTheChat()

        // Five stars and a few words, sent.
        review.findViewById<android.widget.RatingBar>(R.id.writeReviewRating).rating = 5f
        review.findViewById<android.widget.EditText>(R.id.editView).setText("A clear and kind reading")
        review.findViewById<View>(R.id.writeReviewButton).performClick()
        idleUntil { backend.api.reviewsBy(userId).isNotEmpty() }
        val sent = backend.api.reviewsBy(userId).single()
        assertEquals(5, sent.get("rating").asInt)
        assertEquals("A clear and kind reading", sent.get("text").asString)
        assertEquals("astro-1", sent.getAsJsonObject("astrologer").get("id").asString)
    }

    @Test
    fun fiveStarsAloneAreSentWithoutAMessage() {
        val review = reviewAfterTheAstrologerEndsTheChat()

        // A rating above two needs no message: the stars alone make the review ready to send.
        review.findViewById<android.widget.RatingBar>(R.id.writeReviewRating).rating = 5f
        val send = review.findViewById<View>(R.id.writeReviewButton)
        assertTrue(send.isEnabled)
        send.performClick()
        idleUntil { backend.api.reviewsBy(userId).isNotEmpty() }
        assertEquals(5, backend.api.reviewsBy(userId).single().get("rating").asInt)
    }

    @Test
    fun anAudioCallStartsTheCallServiceWhichReportsTheFailedConnection() {
        val activity = startSignedIn()
        val chat = openChat(activity)
        idleUntil { chat.chatInput.inputContainer.visibility == View.VISIBLE }

        // The call button opens an audio session and starts the call's service with its identities.
        chat.requireView().findViewById<View>(R.id.callButton).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        idleUntil { started = app.nextStartedService; started != null }
        assertEquals(TwilioAudioCallService::class.java.name, started!!.component!!.className)
        assertEquals("client:astro-1", started!!.getStringExtra("EXTRA_TO_NUMBER"))

        // The SDK reaches no call server: the service's call fails, and the chat says so.
        Robolectric.buildService(TwilioAudioCallService::class.java, started).create().startCommand(0, 1)
        idleUntil { chat.requireView().findViewById<android.widget.TextView>(R.id.subtitle).text.toString() == "The call could not connect" }
    }

    @Test
    fun withNoBalanceAndNoFreeMinutesTheChatOpensTheBalanceScreen() {
        val activity = startSignedIn()
        val chat = openChat(activity, freeMinutes = false)

        // Nothing on the balance pays for a minute: the start rules send the user to top up, and no
        // session opens.
        idleUntil { activity.supportFragmentManager.fragments.any { it is ChatBalanceFragment && it.isResumed } }
        assertEquals(null, chat.presenter.sessionId)
    }
}
