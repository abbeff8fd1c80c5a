package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.infrastructure.remoteconfig.RemoteConfigServiceImpl
import genesis.nebula.module.activity.MainActivity
import android.os.Looper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/**
 * The web-to-app balance page (of a user from the web funnel) and the chat special offers of a returning user, against the
 * back-end stand-in and the Play Store stand-in, opened as a link's data opens them: the tabs'
 * priority-screen manager picks the screen by the data's page and queues it over the tabs through
 * ScreenNavigator; the graph injects it.
 */
@RunWith(RobolectricTestRunner::class)
class BalancePageAndOffersTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /** A returning user who came from the web funnel (a web-to-app flow, as its link hands it over), whose balance page is the web one. */
    private fun startAsWebToAppUser() = startAsReturningUser(backend) {
        it.webToAppFlowManagerProvider.get().parseJson(JSONObject("""{"uuid":"flow-1","user_id":"web-1"}"""))
    }

    private fun graph(activity: MainActivity) = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl

    /** Hands the link's data to the tabs' priority screens, and returns the screen they queue. */
    private inline fun <reified T : Fragment> open(activity: MainActivity, data: String): T {
        (activity.generatedComponent() as ActivityComponentImpl).priorityScreenManagerProvider.get()
            .onDataReceived(JSONObject(data))
        // The queue shows its screens after their delay (2 s).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val screen = activity.supportFragmentManager.findFragmentById(R.id.host) as T
        idleUntil { screen.isResumed }
        return screen
    }

    private fun setConfig(activity: MainActivity, vararg values: Pair<String, String>) {
        val remote = (graph(activity).remoteConfigServiceProvider.get() as RemoteConfigServiceImpl).remoteConfig
        val set = remote.setDefaultsAsync(remote.all.mapValues { it.value.asString() } + values)
        idleUntil { set.isComplete }
    }

    private fun paymentSheetOpens(activity: MainActivity) =
        idleUntil { activity.supportFragmentManager.fragments.any { it is ChatPaymentBottomSheet && it.isResumed } }

    @Test
    fun theBalancePageShowsThePacksPlaySellsAndBuysTheSelectedOneThroughThePaymentSheet() {
        val activity = startAsWebToAppUser()
        val page = open<ChatBalanceWebFragment>(activity, """{"page":"balance"}""")

        val presenter = page.presenter as BalancePagePresenter
        idleUntil { presenter.offers.size == 4 }
        assertEquals(listOf(2500, 1200, 500, 150), presenter.offers.map { it.credits })
        assertEquals(listOf("$179.99", "$99.99", "$49.99", "$19.99"), presenter.offers.map { it.details.price })
        // The most popular pack is the one selected when the page opens.
        assertEquals(listOf(500), presenter.offers.filter { it.isSelected }.map { it.credits })

        page.binding.btnOk.performClick()

        // The balance is bought as the remote config says (the payment service's sheet by default).
        paymentSheetOpens(activity)
        assertEquals(0f, graph(activity).balanceUseCaseProvider.get().currentState()?.amount ?: 0f, 0.001f)
    }

    @Test
    fun theBalancePageShowsAShorterListOfPacksWhenItIsShownAgain() {
        val page = open<ChatBalanceWebFragment>(startAsWebToAppUser(), """{"page":"balance"}""")
        val presenter = page.presenter as BalancePagePresenter
        idleUntil { presenter.offers.size == 4 && page.binding.rvItems.childCount == 4 }

        page.showItems(presenter.offers.take(2))
        idleUntil { page.binding.rvItems.childCount == 2 }
    }

    @Test
    fun theSpecialOffersListTheConfigsOffersAndTheOpenIntroOfferAndBuyOne() {
        val activity = startAsReturningUser(backend, name = "Ann")
        setConfig(
            activity,
            "live_chat_special_offer_screen" to """{"header":"Just for you","offers":[
                {"product":"chat_balance_19.99_iap","old_product":"chat_balance_49.99_iap","bonus_id":"so-1",
                 "units":"credits","unit_count":150,"price":19.99,"label":"Popular"}]}""",
            "intro_offer_config" to """{"option":"a","options":[{"option":"a","offers":[
                {"type":"roundabout","offer":{"product":"chat_balance_99.99_iap","price":99.99,"is_intro_offer":true,
                 "units":"credits","unit_count":1200}}]}]}""",
        )
        // The user's intro offer, as the app keeps it once read from the back end (unused).
        val router = (activity.generatedComponent() as ActivityComponentImpl).introOfferRouterProvider.get()
        idleUntil { router.isIntroOfferAvailable(genesis.nebula.model.remoteconfig.IntroOfferConfig.Type.Roundabout) }

        val screen = open<ChatSpecialOffersFragment>(activity, """{"page":"chat_special_offer"}""")
        val presenter = screen.presenter as ChatOffersPresenter
        idleUntil { presenter.offers.size == 2 }

        assertEquals(listOf("150 credits", "1200 credits"), presenter.offers.map { it.title })
        assertEquals(listOf(false, true), presenter.offers.map { it.isIntroOffer })
        assertEquals(60, presenter.offers[0].percent?.toInt())
        assertEquals("Just for you", screen.binding.nameText.text.toString())
        assertTrue(screen.binding.title.text.toString().contains("Ann!"))

        // The offer in the middle of the list is bought, as the config says (the payment sheet by default).
        idleUntil { screen.binding.offers.childCount > 0 }
        screen.binding.actionButton.performClick()
        paymentSheetOpens(activity)
    }

    @Test
    fun leavingTheBalancePageTwiceOpensTheChatSpecialOffersOnce() {
        val activity = startAsWebToAppUser()
        setConfig(
            activity,
            "live_chat_special_offer_screen" to """{"open_after_balance_screen":true,"offers":[
                {"product":"chat_balance_19.99_iap","units":"credits","unit_count":150,"price":19.99}]}""",
        )
        fun specialOffers() = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? ChatSpecialOffersFragment
        fun openAndLeaveTheBalancePage() {
            open<ChatBalanceWebFragment>(activity, """{"page":"balance"}""").binding.btnBack.performClick()
            // The offers open half a second after the screen that launches them is left.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }

        openAndLeaveTheBalancePage()
        assertEquals(null, specialOffers())

        openAndLeaveTheBalancePage()
        val offers = specialOffers()!!
        idleUntil { offers.isResumed }
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // Once shown, they do not open again.
        openAndLeaveTheBalancePage()
        assertEquals(null, specialOffers())
    }
}
