/*
 * Shows chat pop-up fragments directly in the main activity of a returning user and drives their
 * Compose content. Each test builds a fragment with a bundled model or input and adds it to
 * mainContainer, or shows it as a dialog. It then waits with framesUntil until the expected text
 * appears in the semantics tree, taps a labelled node and checks the result on the local Backend
 * server, in shared preferences, or among the activity's fragments. The last two tests use
 * view-based screens that are waited on with idleUntil. One of them reaches its result through an
 * EventBus post instead of a tap.
 */
package unnamed

import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.ScreenOpenParams
import genesis.nebula.model.billing.ProductData
import genesis.nebula.module.astrologer.balance.minutescarousel.ChatMinutesCarouselSheetFragment
import genesis.nebula.module.astrologer.chat.dialog.audiogift.AudioGiftFragment
import genesis.nebula.module.astrologer.model.BalanceCredit
import genesis.nebula.module.astrologer.chat.dialog.blockexpert.BlockExpertFragment
import genesis.nebula.module.astrologer.chat.flow.hold.ChatOnHoldPopupFragment
import genesis.nebula.module.astrologer.chat.flow.queue.ChatQueueCollectPhoneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The chat's Compose pop-ups: the audio gift, the on-hold pop-up, the block-expert dialog, the
 * queue's phone page and the minutes carousel.
 * Nothing in the tree opens them, so each is shown in the main activity directly, as its host
 * would show it, and its button does what it says.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPopupsTest {

    /**
     * A new server for each test method, which tearDown closes.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * Same cast as in the balance tests: the generated component taken as AppComponentImpl to
     * reach its providers.
     */
    private fun app(activity: android.app.Activity) = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl

    /**
     * Adds the screen to mainContainer through the app's own fragment helper, so it sits where a
     * host would place it.
     */
    private fun show(activity: android.app.Activity, screen: androidx.fragment.app.Fragment) {
        val manager = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        FragmentHelperContract.FragmentUtils.addFragment(manager.beginTransaction(), screen, R.id.mainContainer, true)
        // The commit is run at once: in whole-suite runs it was seen left unrun on the main looper
        // (the pop-up never added), for a reason not yet found.
        manager.executePendingTransactions()
    }

    @Test
    fun acceptingTheAudioGiftMakesTheFreeMinutesAvailableAndClosesIt() {
        val activity = startAsReturningUser(backend)
        val freeMinutes = FreeMinutesStore(app(activity).sharedPreferencesProvider.get())
        // Cleared first so that the final assertTrue shows that the tap set the flag.
        freeMinutes.setAvailable(false)

        val gift = AudioGiftFragment().apply { arguments = bundleOf("model" to AudioGiftFragment.Model("chat-1", "astro-1", "Mira Vale", null, 5)) }
        show(activity, gift)
        val accept = activity.getString(R.string.audio_gift_accept)
        // Waits frame by frame until the accept label is composed; nodes read earlier could be
        // missing.
        framesUntil { activity.composeNodes().any { it.shownText() == accept } }
        // The model's count of 5 must show in the gift text.
        assertTrue(activity.composeNodes().any { it.shownText() == "Mira Vale gives you 5 free minutes" })

        activity.tap(accept)
        // The tap must both remove the fragment and store the free minutes as available.
        framesUntil { !gift.isAdded }
        assertTrue(freeMinutes.isAvailable())
    }

    @Test
    fun theOnHoldPopupsRefillOpensTheBalanceScreen() {
        val activity = startAsReturningUser(backend)
        val product = ProductData("chat_credits_10", ProductType.Default, 4.99f, null, "$4.99", "USD", null, null, null)
        val popup = ChatOnHoldPopupFragment().apply {
            // The 90_000 in the input is expected to read as 1:30 in the title.
            arguments = bundleOf("input" to ChatOnHoldPopupFragment.Input(90_000, product, null, ScreenOpenParams(null), "Mira Vale"))
        }
        show(activity, popup)
        framesUntil { activity.composeNodes().any { it.shownText() == "Mira Vale holds the chat for 1:30" } }

        activity.tap("Refill for $4.99")
        // Both must hold: the pop-up is gone and a resumed balance screen is on the activity's
        // manager.
        framesUntil { !popup.isAdded && activity.supportFragmentManager.fragments.any { it is ChatBalanceFragment && it.isResumed } }
    }

    @Test
    fun blockingTheExpertReachesTheBackEndAndClosesTheDialog() {
        val activity = startAsReturningUser(backend)
        val userId = app(activity).userInteractorProvider.get().getUserId()!!
        // A chat is opened on the server first so that the dialog's model carries a chatId the
        // block request can use.
        val chatId = backend.api.openChat(userId, "astro-1")

        val dialog = BlockExpertFragment().apply { arguments = bundleOf("model" to BlockExpertFragment.Model(chatId, "Mira Vale")) }
        // Shown through DialogFragment.show rather than the container helper, since this screen is
        // a dialog.
        dialog.show(activity.supportFragmentManager, "block_expert")
        framesUntil { activity.composeNodes().any { it.shownText() == "Block Mira Vale?" } }
        // Checked before the tap so that the final equality shows the tap did the blocking.
        assertFalse(backend.api.blockedExperts(userId).contains("astro-1"))

        activity.tap(activity.getString(R.string.block_expert_block))
        framesUntil { !dialog.isAdded }
        // After the tap, the astrologer must be the only entry in the user's blocked list.
        assertEquals(listOf("astro-1"), backend.api.blockedExperts(userId))
    }

    @Test
    fun theQueuesPhonePageSavesTheNumberOnTheBackEnd() {
        val activity = startAsReturningUser(backend)
        val userId = app(activity).userInteractorProvider.get().getUserId()!!
        val page = ChatQueueCollectPhoneFragment().apply {
            arguments = bundleOf("input" to ChatQueueCollectPhoneFragment.Input("astro-1", AstrologerStatus.BUSY))
        }
        show(activity, page)
        val notify = activity.getString(R.string.chat_queue_phone_notify)
        framesUntil { activity.composeNodes().any { it.shownText() == notify } }

        // Without a number the page asks for one and sends nothing.
        activity.tap(notify)
        framesUntil { activity.composeNodes().any { it.shownText() == activity.getString(R.string.chat_queue_phone_invalid) } }
        assertEquals(null, backend.api.phoneOf(userId))

        // The text field is the first node that exposes SetText; invoking that action enters the
        // number without a keyboard.
        val field = activity.composeNodes().first { androidx.compose.ui.semantics.SemanticsActions.SetText in it.config }
        field.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("+15550100"))
        // Waits for recomposition after the edit so the tap hits the current button.
        framesUntil { activity.composeNodes().any { it.shownText() == notify } }
        activity.tap(notify)
        framesUntil { activity.composeNodes().any { it.shownText() == activity.getString(R.string.chat_queue_phone_saved) } }
        // The number reaches the server exactly as entered.
        assertEquals("+15550100", backend.api.phoneOf(userId))
    }

    @Test
    fun theMinutesCarouselsTopUpOpensTheBalanceScreen() {
        val activity = startAsReturningUser(backend)
        // Two offers, so the carousel has more than one item; the wait below only needs the first
        // one's label.
        val credits = arrayListOf(
            BalanceCredit("offer-10", "Ten minutes with your astrologer", null, null, null, "10 minutes", 9.99f, 9.99f, "USD", null, false),
            BalanceCredit("offer-30", null, null, null, null, "30 minutes", 24.99f, 29.97f, "USD", 5f, true),
        )
        val sheet = ChatMinutesCarouselSheetFragment().apply {
            arguments = bundleOf("model" to ChatMinutesCarouselSheetFragment.Model(null, credits, false, ScreenOpenParams(null), 1.99f, "Mira Vale", false, null, false))
        }
        show(activity, sheet)
        framesUntil { activity.composeNodes().any { it.shownText() == "10 minutes" } }

        activity.tap(activity.getString(R.string.chat_minutes_carousel_top_up))
        // The top-up must close the sheet and leave a resumed balance screen.
        framesUntil { !sheet.isAdded && activity.supportFragmentManager.fragments.any { it is ChatBalanceFragment && it.isResumed } }
    }

    @Test
    fun backClosesTheChooseOnlineAstrologerScreen() {
        val activity = startAsReturningUser(backend)
        // An empty astrologer list is enough, since only the back press is under test.
        val screen = genesis.nebula.module.astrologer.chat.chooseonline.ChooseOnlineAstrologerFragment().apply {
            arguments = bundleOf("model" to genesis.nebula.module.astrologer.chat.chooseonline.ChooseOnlineAstrologerFragment.Model(
                arrayListOf(), AstrologerStatus.BUSY, "Mira Vale", null,
                genesis.nebula.module.astrologer.chat.chooseonline.ChooseOnlineAstrologerFragment.Model.Type.FreeChatFromQuiz, null, false, false, null,
            ))
        }
        show(activity, screen)
        idleUntil { screen.isResumed }

        // Goes through the dispatcher, the path the system back button takes, so the screen's
        // registered callback handles it.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { !screen.isAdded }
    }

    @Test
    fun collectingEveryContactChannelSubscribesToTheAstrologerAndClosesTheScreen() {
        var userId = ""
        val activity = startAsReturningUser(backend) { userId = it.userInteractorProvider.get().getUserId()!! }
        val model = genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsFragment.Model(
            "astro-3", AstrologerStatus.OFFLINE,
            listOf(genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsFragment.Model.ContactChannel.SMS), emailEnabled = true,
        )
        val screen = genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsFragment().apply { arguments = bundleOf("model" to model) }
        show(activity, screen)
        idleUntil { screen.isResumed }

        // Posts the model's single channel as the user's choice; single throws unless the options
        // hold exactly one.
        EventBus.post(genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsEvent(model.options.single()))
        // Waits for both the server's alert record and the screen's removal.
        idleUntil { backend.api.alertsOf(userId).isNotEmpty() && !screen.isAdded }
        val settings = backend.api.alertsOf(userId).single().getAsJsonObject("settings")
        // SMS comes from the channel list and email from emailEnabled, so both are on while push
        // stays off.
        assertTrue(settings.get("sms").asBoolean && settings.get("email").asBoolean && !settings.get("push").asBoolean)
    }
}
