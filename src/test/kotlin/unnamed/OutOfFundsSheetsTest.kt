/*
 * Shows each chat out-of-funds sheet directly over a returning user's main activity, with its
 * TopUpChatBalanceArgs under the "topUpChatBalance" argument. Each test waits until the sheet is
 * resumed and has a view, and checks its texts. It then presses a button and checks that the sheet
 * closes. Where a button hands a result on, the test subscribes to the bus's eventSubject before
 * showing the sheet and disposes of the subscription after the click. It then filters what was
 * posted by event type.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.ChatOutOfFundsPopupConfig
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
 * The chat's out-of-funds sheets for a returning user. Their only opener
 * (ChatBalancePopupPresenter.showOutOfFundsPopup) is called by nothing in the tree, so each test
 * shows its sheet in the main activity directly; the graph injects it.
 */
@RunWith(RobolectricTestRunner::class)
class OutOfFundsSheetsTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        // Remote config's defaults outlive a test: put the shipped ones back.
        val task = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // Waits for the shipped defaults to be set before closing the backend, so the next test
        // starts from them.
        idleUntil { task.isComplete }
        backend.close()
    }

    @Test
    fun theOneClickSheetShowsThePriceAndItsPriceButtonBuysTheProduct() {
        val activity = startAsReturningUser(backend)
        val picked = mutableListOf<Any>()
        val subscription = StickyEventBus.eventSubject.subscribe { picked.add(it) }
        val sheet = BottomSheetInfoDialog().apply {
            // The product id and its 4.5 price; the button shows the price as "Price: 4.50 US$",
            // to two decimals.
            arguments = bundleOf("topUpChatBalance" to TopUpChatBalanceArgs.PurchaseItem("credits_10", 4.5f))
        }
        sheet.show(activity.supportFragmentManager, "topUp")
        idleUntil { sheet.isResumed && sheet.view != null }
        val view = sheet.requireView()
        assertEquals(activity.getString(R.string.chat_out_of_funds_title), view.findViewById<TextView>(R.id.title).text.toString())
        val price = view.findViewById<TextView>(R.id.primaryButton)
        assertEquals("Price: 4.50 US$", price.text.toString())

        price.performClick()
        idleUntil { !sheet.isAdded }
        subscription.dispose()
        // Exactly one purchase selection is posted, and it carries the sheet's product id.
        assertEquals(listOf("credits_10"), picked.filterIsInstance<PurchaseSelectedEvent>().map { it.sku })
    }

    @Test
    fun theOutOfFundsSheetShowsItsTextsAndGetFundsAsksForTheBalancePage() {
        val activity = startAsReturningUser(backend)
        val posted = mutableListOf<Any>()
        val subscription = StickyEventBus.eventSubject.subscribe { posted.add(it) }
        val sheet = InfoDialogFragment().apply {
            // A null design type gives the plain out-of-funds sheet.
            arguments = bundleOf("topUpChatBalance" to TopUpChatBalanceArgs.DesignType(null))
        }
        sheet.show(activity.supportFragmentManager, "outOfFunds")
        idleUntil { sheet.isResumed && sheet.view != null }
        val view = sheet.requireView()
        assertEquals(activity.getString(R.string.chat_out_of_funds_title), view.findViewById<TextView>(R.id.title).text.toString())
        val getFunds = view.findViewById<TextView>(R.id.primaryButton)
        assertEquals(activity.getString(R.string.chat_out_of_funds_button), getFunds.text.toString())

        getFunds.performClick()
        idleUntil { !sheet.isAdded }
        subscription.dispose()
        assertEquals(
            listOf(OfferSource.BalancePage.BalanceContext.BalanceOverGetFunds),
            posted.filterIsInstance<AddContextParams>().map { it.addContext },
        )
    }

    @Test
    fun thePersonalisedDesignShowsTheAutoRefillSheetWithTheConfigTextsAndSkipCloses() {
        val design = """{"design_type":"personalised","configs":[{"design_type":"personalised","title":"Keep talking","positive_button":"Refill"}]}"""
        // The out-of-funds config is passed at startup, so the personalised design's title and
        // button text are the ones read here.
        val activity = startAsReturningUser(backend, config = mapOf("chat_popup_out_of_funds_config" to design))
        val sheet = AutoRefillDialog().apply {
            arguments = bundleOf("topUpChatBalance" to TopUpChatBalanceArgs.DesignType(ChatOutOfFundsPopupConfig.DesignTypeConfig.Personalised))
        }
        sheet.show(activity.supportFragmentManager, "autoRefill")
        idleUntil { sheet.isResumed && sheet.view != null }
        val view = sheet.requireView()
        assertEquals("Keep talking", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Refill", view.findViewById<TextView>(R.id.primaryButton).text.toString())
        // Texts the design leaves out fall back to the app's own.
        assertEquals(activity.getString(R.string.chat_out_of_funds_description), view.findViewById<TextView>(R.id.description).text.toString())

        view.findViewById<TextView>(R.id.secondaryButton).performClick()
        idleUntil { !sheet.isAdded }
    }

    @Test
    fun theAutoRefillPriceChangeSheetShowsItsTextsAndConfirmAcceptsTheNewAmount() {
        val activity = startAsReturningUser(backend)
        val posted = mutableListOf<Any>()
        val subscription = StickyEventBus.eventSubject.subscribe { posted.add(it) }
        // A refill product with the id refill_20 and the general card payment method.
        val refill = PurchaseItem("refill_20", PaymentMethodType.GeneralCard, null, null, null, null, null, 0)
        val sheet = NebulatalkDialogFragment().apply {
            arguments = bundleOf("topUpChatBalance" to TopUpChatBalanceArgs.Weight(20f, refill))
        }
        sheet.show(activity.supportFragmentManager, "increaseAutoRefill")
        idleUntil { sheet.isResumed && sheet.view != null }
        // The view is read only after the sheet is resumed and has a view, as in the other tests.
        val view = sheet.requireView()
        assertEquals("Increase your auto refill?", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(activity.getString(R.string.button_skip), view.findViewById<TextView>(R.id.secondaryButton).text.toString())

        view.findViewById<TextView>(R.id.primaryButton).performClick()
        idleUntil { !sheet.isAdded }
        subscription.dispose()
        // Confirming posts one weighted descriptor, which pairs the new 20 amount with the refill
        // product.
        val accepted = posted.filterIsInstance<WeightedDescriptor>().single()
        assertEquals(20f, accepted.weight)
        assertEquals("refill_20", accepted.descriptor.id)
    }

    @Test
    fun theCountDownSheetListsTheDiscountTiersAsksForTheBalancePageAndClosesWhenTheRingRunsOut() {
        val activity = startAsReturningUser(backend)
        val posted = mutableListOf<Any>()
        val subscription = StickyEventBus.eventSubject.subscribe { posted.add(it) }
        // A 30-second count and a 2.5 base price; the tiers below are computed from this base.
        val pricing = TopUpChatBalanceArgs.ScaledPricing(30, ScaledValue(2.5f, true, ListItem(null, null, null, null, "#FFFFFF")), true, 3, false)
        val sheet = CountDownDialog().apply { arguments = bundleOf("topUpChatBalance" to pricing) }
        sheet.show(activity.supportFragmentManager, "countDown")
        idleUntil { sheet.isResumed && sheet.view != null }
        val root = sheet.requireView() as ViewGroup
        assertEquals(activity.getString(R.string.chat_out_of_funds_title), root.findViewById<TextView>(R.id.title).text.toString())
        // The tier row is the only LinearLayout among the root's direct children, and each of its
        // children is one tier's TextView.
        val tiers = root.children.filterIsInstance<LinearLayout>().single().children.map { it as TextView }.toList()
        // Tiers end in 5 or 9 (roundUpTo2Decimals): 2 x 2.50 shows 5.50.
        assertEquals(listOf("2.50 US$", "3.75 US$", "5.50 US$"), tiers.map { it.text.toString() })
        // The first tier is chosen once the row is laid out; a tap chooses another.
        idleUntil { pricing.pricePoint.first == 1f }
        tiers[2].performClick()
        // pricePoint pairs the chosen tier's factor with its shown amount: the first tier is
        // factor 1, and the third is 2 with 5.50.
        assertEquals(2f to 5.5f, pricing.pricePoint)

        root.findViewById<TextView>(R.id.primaryButton).performClick()
        subscription.dispose()
        // Get funds posts the same balance page context as the plain out-of-funds sheet does.
        assertEquals(
            listOf(OfferSource.BalancePage.BalanceContext.BalanceOverGetFunds),
            posted.filterIsInstance<AddContextParams>().map { it.addContext },
        )
        // The ring counts the pricing's 30 seconds down, then closes the sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // Advancing the clock 31 s runs past the 30-second count; the dismissal itself still needs
        // idling to finish.
        idleUntil { !sheet.isAdded }
    }

    @Test
    fun theCountDownSheetStaysWhenItsRingIsStartedAgain() {
        val activity = startAsReturningUser(backend)
        val pricing = TopUpChatBalanceArgs.ScaledPricing(30, ScaledValue(2.5f, true, ListItem(null, null, null, null, "#FFFFFF")), true, 3, false)
        val sheet = CountDownDialog().apply { arguments = bundleOf("topUpChatBalance" to pricing) }
        sheet.show(activity.supportFragmentManager, "countDown")
        idleUntil { sheet.isResumed && sheet.view != null }

        // A new count while the ring runs starts it over; the sheet stays open.
        sheet.showAction(pricing)
        // The dialog is still showing right after the ring is started again.
        assertTrue(sheet.requireDialog().isShowing)
    }
}
