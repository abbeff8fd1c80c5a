/*
 * Drives the chat balance screen end to end under Robolectric against a local Backend server. Each
 * test starts a returning user, can settle an earlier card order on the server first, and opens
 * the balance screen from the Astrologers tab. It then buys a pack by card checkout or with a
 * saved method. The helpers run in a fixed order: start records userId, openBalance waits for
 * remote config and the screen, cardCheckoutPage opens the payment sheet and the checkout WebView,
 * and submit posts the page and hands its redirect to the WebView client. Each outcome is checked
 * in the UI and also by reading order statuses and the balance straight from the server over HTTP.
 */
package unnamed

import android.net.Uri
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import com.google.gson.JsonParser
import genesis.nebula.R
import genesis.nebula.data.entity.payment.PaymentOrderRequestEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodTypeEntity
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/** The balance screen of a returning user, against the back-end stand-in and the Play Store stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatBalanceTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, which
     * tearDown closes.
     */
    private val backend = Backend().start()
    /**
     * Set inside start's setup block and empty until then, so orderStatuses and
     * balanceOnTheBackEnd are only meaningful after start has run.
     */
    private var userId = ""

    @After
    fun tearDown() = backend.close()

    /**
     * Reaches the app's providers by casting the generated component to AppComponentImpl; the cast
     * throws if the application is not an InjectableApplication.
     */
    private fun graph(activity: MainActivity) = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl

    /** A returning user's start; a card payment of [paidCents] settled on the stand-in before it. */
    private fun start(paidCents: Int = 0): MainActivity = startAsReturningUser(backend) { graph ->
        userId = graph.userInteractorProvider.get().getUserId()!!
        // With the default of 0 no order is made, so the user has paid nothing; 999 later reads as
        // $9.99 and 500 as $5.00.
        if (paidCents > 0) {
            // Creates the order through the app's own API client, blocking for its reply, then
            // settles it by orderId on the server so the paid amount is already counted there.
            val order = graph.nebulaApiProvider.get().createCardOrder(
                PaymentOrderRequestEntity(paidCents, TokenizedMethodTypeEntity.GeneralCard, "", "ann@example.com", emptyMap()),
            ).blockingGet().data
            backend.api.settleOrder(order.orderId)
        }
    }

    /** The balance screen as the program opens it: a tap on the Astrologers tab's balance. */
    private fun openBalance(activity: MainActivity): ChatBalanceFragment {
        // The wait below reads the pricing config's credits; runCatching turns a throw while
        // defaults are still loading into "not ready" instead of a failure.
        val config = graph(activity).remoteConfigServiceProvider.get()
        // Remote Config takes its defaults on its own thread.
        idleUntil { runCatching { config.balancePricingOptionConfig.credits.isNotEmpty() }.getOrDefault(false) }
        // The balance control lives on the catalog's view, so the catalog must be resumed first;
        // otherwise requireView would throw.
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        idleUntil { catalog.isResumed }
        catalog.requireView().findViewById<android.view.View>(R.id.balance).performClick()
        // The screen opens asynchronously. Each poll advances the main looper by 200 ms so delayed
        // posts and transactions run, then takes the first ChatBalanceFragment that is resumed,
        // skipping one still being added.
        var fragment: ChatBalanceFragment? = null
        idleUntil {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChatBalanceFragment>().firstOrNull { it.isResumed }
            fragment != null
        }
        // Set by the poll that ended the wait, so it is non-null here.
        return fragment!!
    }

    /** The balance the Astrologers tab's header shows, once its count-up has ended. */
    private fun MainActivity.headerBalance(): String {
        // The header is looked up on the current tab page, not on the balance screen; the !! fails
        // if tabPageContainer holds no page.
        val header = tabs.childFragmentManager.findFragmentById(R.id.tabPageContainer)!!.requireView().findViewById<TextView>(R.id.balance)
        // Advances 1.2 s of main-looper time so the count-up finishes; reading earlier could
        // return a value part-way through it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1200))
        return header.text.toString()
    }

    /**
     * A settled 999-cent order must read $9.99 both on the screen and in the tab header, and the
     * first pack's buy button must read $9.99.
     */
    @Test
    fun theBalanceScreenShowsTheBackEndsBalanceAndThePacksPlaySells() {
        val activity = start(paidCents = 999)
        val screen = openBalance(activity)
        // The assertions below need both the balance text and at least one pack row to be present.
        idleUntil { screen.viewBinding.balance.text.toString() == "$9.99" && screen.viewBinding.recyclerView.childCount > 0 }
        assertEquals("$9.99", activity.headerBalance())
        val pack = screen.viewBinding.recyclerView.getChildAt(0) as QuestionCreditItem
        assertEquals("$9.99", pack.buyButton.text.toString())
    }

    /** The payment service's sheet over the balance screen, as a pack's buy button opens it. */
    private fun buyThePack(screen: ChatBalanceFragment) {
        // Waits for a row so that getChildAt(0) is not null when it is cast and clicked.
        idleUntil { screen.viewBinding.recyclerView.childCount > 0 }
        (screen.viewBinding.recyclerView.getChildAt(0) as QuestionCreditItem).buyButton.performClick()
    }

    /**
     * Finds a resumed fragment of type T on the activity's manager. Reified T lets
     * filterIsInstance pick the type at run time, and the first resumed match is returned.
     */
    private inline fun <reified T : Fragment> MainActivity.dialog(): T {
        var found: T? = null
        idleUntil { found = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }; found != null }
        return found!!
    }

    /**
     * The error screen is a child of the balance screen's fragment manager, not the activity's, so
     * it is searched for there.
     */
    private fun errorScreenShows(screen: ChatBalanceFragment) =
        idleUntil { screen.childFragmentManager.fragments.any { it is TransactionErrorFragment && it.isResumed } }

    /** The card order's checkout page, as the sheet's card method opens it (no saved method). */
    private fun cardCheckoutPage(activity: MainActivity, screen: ChatBalanceFragment): WebViewFragment {
        buyThePack(screen)
        // No saved method: the sheet offers the configured methods (Google Pay is not on this device).
        val sheet = activity.dialog<ChatPaymentBottomSheet>()
        // Only the sheet's direct Button children are taken. Exactly one of them must be a
        // MaterialButton, and its label must be Credit card.
        val methods = (sheet.view as ViewGroup).children.filterIsInstance<Button>().toList()
        assertEquals(listOf("Credit card"), methods.filterIsInstance<MaterialButton>().map { it.text.toString() })
        methods.first { it is MaterialButton }.performClick()
        val page = activity.dialog<WebViewFragment>()
        // The page counts as ready once its WebView has loaded a URL; submit and the settling
        // tests reuse that URL.
        idleUntil { shadowOf(page.binding!!.webView).lastLoadedUrl != null }
        return page
    }

    /** The payer submits the page (as the device's browser would); the page follows its redirect. */
    private fun submit(page: WebViewFragment) {
        val webView = page.binding!!.webView
        // Redirects are turned off so that the 3xx response's Location header can be read instead
        // of being followed.
        val client = okhttp3.OkHttpClient.Builder().followRedirects(false).build()
        val pageUrl = shadowOf(webView).lastLoadedUrl
        // An empty POST to the loaded URL plays the payer submitting the form; execute blocks
        // until the server answers.
        val submitted = client.newCall(okhttp3.Request.Builder().url(pageUrl).post(ByteArray(0).toRequestBody()).build()).execute()
        // Hands the redirect target to the page's WebViewClient as a redirect request, which is
        // where the outcome then shows; the !! fails if the reply had no Location header.
        shadowOf(webView).webViewClient.shouldInterceptRequest(webView, webRequest(submitted.header("Location")!!, redirect = true))
    }

    /**
     * No order was settled beforehand, so submitting ends declined. The error's details button
     * then leads back to the Astrologers tab.
     */
    @Test
    fun aCardTopUpEndsDeclinedOnTheCheckoutPageAndThePaymentErrorScreenShows() {
        val activity = start()
        val screen = openBalance(activity)
        val page = cardCheckoutPage(activity, screen)
        // Before submit, exactly one order exists and it is still created.
        assertEquals(listOf("created"), backend.api.orderStatuses(userId))

        submit(page)

        errorScreenShows(screen)
        assertEquals(listOf("declined"), backend.api.orderStatuses(userId))
        assertEquals("$0.00", screen.viewBinding.balance.text.toString())
        // Compared with a 0.001 tolerance because the server returns the amount as a double.
        assertEquals(0.0, balanceOnTheBackEnd(), 0.001)

        // The error's button closes it and the balance screen: the Astrologers tab shows.
        val error = screen.childFragmentManager.fragments.filterIsInstance<TransactionErrorFragment>().single()
        // The wait below checks that this click removes the balance screen from the activity as
        // well as closing the error.
        error.requireView().findViewById<android.view.View>(R.id.detailsButton).performClick()
        idleUntil { activity.supportFragmentManager.fragments.none { it is ChatBalanceFragment } }
        assertEquals(MainTab.ASTROLOGERS.tabId, activity.tabs.navigationView.selectedItemId)
        assertTrue(activity.tabs.childFragmentManager.findFragmentById(R.id.tabPageContainer)!!.isResumed)
    }

    /**
     * Settling the page's order before submit makes the same redirect end approved.
     */
    @Test
    fun aCardTopUpTheServiceApprovesClosesTheCheckoutAndTheAppsBalanceHoldsIt() {
        val activity = start()
        val screen = openBalance(activity)
        val page = cardCheckoutPage(activity, screen)
        // Test code alone pays: the order on the page is settled as if the payer completed it.
        backend.api.settleOrder(Uri.parse(shadowOf(page.binding!!.webView).lastLoadedUrl).lastPathSegment!!)

        submit(page)

        // Either condition counts: the page may still be removing or may already be detached.
        idleUntil { page.isRemoving || !page.isAdded }
        assertEquals(listOf("approved"), backend.api.orderStatuses(userId))
        // Uses the US locale so the decimal point matches the displayed text; for example 9.99
        // gives $9.99.
        val paid = String.format(java.util.Locale.US, "$%.2f", balanceOnTheBackEnd())
        // Guards against both sides matching at $0.00, which would prove nothing.
        assertTrue(paid != "$0.00")
        // The paid order refreshes the app's balance from the back end, which the balance screen and
        // the tab's header show; no payment error shows.
        idleUntil { screen.viewBinding.balance.text.toString() == paid }
        assertEquals(paid, activity.headerBalance())
        assertFalse(screen.childFragmentManager.fragments.any { it is TransactionErrorFragment })
    }

    @Test
    fun anApprovedCheckoutLogsTheResignSuccess() {
        val activity = start()
        val page = cardCheckoutPage(activity, openBalance(activity))
        // The recorder replaces the presenter's analyticsService before submit, so it catches only
        // events from the approval; the cast fails if the page has another presenter.
        val analytics = RecordingAnalytics().also { (page.presenter as ResignPagePresenter).analyticsService = it }
        backend.api.settleOrder(Uri.parse(shadowOf(page.binding!!.webView).lastLoadedUrl).lastPathSegment!!)

        submit(page)

        idleUntil { page.isRemoving || !page.isAdded }
        assertTrue(AnalyticsEvent.ResignSuccessEvent in analytics.events)
        assertFalse(AnalyticsEvent.ResignFailureEvent in analytics.events)
    }

    /**
     * With 500 cents settled at start, that payment's card is offered first. Paying with it is
     * declined, so the statuses are approved then declined, and the balance stays $5.00.
     */
    @Test
    fun aTopUpWithTheSavedCardIsDeclinedAndTheBalanceStaysAsItWas() {
        val activity = start(paidCents = 500)
        val screen = openBalance(activity)
        buyThePack(screen)

        // The card saved by the earlier payment is offered first.
        val saved = activity.dialog<ChatPaymentChooseMethodDialog>()
        // The first direct RecyclerView child of the dialog holds the saved methods.
        val list = (saved.view as ViewGroup).children.filterIsInstance<RecyclerView>().first()
        idleUntil { list.childCount > 0 }
        val row = list.getChildAt(0) as ViewGroup
        // In each row, child 0 shows the saved card's label and child 1 is its pay button.
        assertEquals("Visa •••• 1111", (row.getChildAt(0) as TextView).text.toString())
        (row.getChildAt(1) as Button).performClick()

        errorScreenShows(screen)
        assertEquals(listOf("approved", "declined"), backend.api.orderStatuses(userId))
        assertEquals("$5.00", screen.viewBinding.balance.text.toString())
        assertEquals(5.0, balanceOnTheBackEnd(), 0.001)
    }

    @Test
    fun thePaymentErrorsSupportLinkWritesToSupportAndThenOffersTheWayBack() {
        val activity = start()
        val screen = openBalance(activity)
        submit(cardCheckoutPage(activity, screen))
        errorScreenShows(screen)

        val error = screen.childFragmentManager.fragments.filterIsInstance<TransactionErrorFragment>().single()
        // The support text must hold exactly one ClickableSpan, since single throws on none or
        // several; calling its onClick plays a tap on it.
        val support = error.requireView().findViewById<TextView>(R.id.supportText)
        (support.text as android.text.Spanned).getSpans(0, support.text.length, android.text.style.ClickableSpan::class.java).single().onClick(support)
        // Advances 2.1 s of main-looper time so the delayed change runs before refreshButton is
        // checked as shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100))
        assertTrue(error.requireView().findViewById<android.view.View>(R.id.refreshButton).isShown)
    }

    /**
     * 4.99f has no exact binary float form, so the cents result depends on how the conversion
     * rounds; the test pins it at 499.
     */
    @Test
    fun aPackAt4Dollars99IsOrderedAs499Cents() =
        assertEquals(499, createCheckoutProduct(4.99f, null, OrderType.ChatBalance, PaymentMethod.CreditCard).priceInCents)

    /**
     * Reads the balance straight from the chat-service endpoint with the User header set,
     * returning data.amount as a double; use closes the response.
     */
    private fun balanceOnTheBackEnd() = okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url(backend.baseUrl + "gateway/chat-service/balance").header("User", userId).build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("amount").asDouble }
}
