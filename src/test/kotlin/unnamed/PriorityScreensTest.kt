/*
 * Two kinds of test run here. Queue tests start a returning user, let the main looper run past the
 * queue's delay and read the host container. Screen tests add one fragment to the main container
 * through show() and drive it with clicks, span taps and back presses, idling the looper after
 * each step so fragment transactions and posted work finish. Each test has its own stub back end,
 * closed afterwards.
 */
package unnamed

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.infrastructure.remoteconfig.RemoteConfigServiceImpl
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/**
 * The screens that the app's screen queue puts over the tabs (ScreenNavigator), shown in the main
 * activity as its showInMainActivity does, injected by the program's graph.
 */
@RunWith(RobolectricTestRunner::class)
class PriorityScreensTest {

    /**
     * Runs only the main-looper tasks already due; delayed posts such as the queue's need idleFor
     * to advance the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /** What the activity's host container (where the screen queue opens its screens) shows. */
    private fun MainActivity.queued(): Fragment? = supportFragmentManager.findFragmentById(R.id.host)

    @Test
    fun aReturningUserUnderTheConfiguredAgeGetsTheAgeGateOverTheTabsAndAnAdultNone() {
        // The defaults' age_restriction is 13: a child of ten, stored before the start.
        val tenYearsAgo = System.currentTimeMillis() - 10L * 366 * 24 * 60 * 60 * 1000
        // Ten years of 366 days is 3660 days, more than any ten calendar years span (at most
        // 3653), so the stored birth date always makes the user ten, under the limit.
        val child = startAsReturningUser(backend, birthDate = tenYearsAgo)
        // Before the delay passes nothing is queued yet.
        assertNull(child.queued())
        // The queue shows its screens after their delay (2 s for the age gate).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(child.queued() is AgeRestrictionFragment)
        assertTrue(child.tabs.isAdded)
    }

    @Test
    fun anAdultReturningUserGetsNoPriorityScreen() {
        val adult = startAsReturningUser(backend)
        // Five seconds is well past the two-second delay, so a screen due to show would already be
        // there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(adult.queued())
    }

    private fun show(activity: MainActivity, fragment: Fragment): Fragment {
        // Adds the screen to the main container, then idles so the commit has run before the top
        // fragment is read back.
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, true)
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
    }

    @Test
    fun chatSalesOffersTheConfiguredProductsOpensItsLinksBuysThroughThePaymentSheetAndClosesOnBack() {
        val activity = startAsReturningUser(backend)
        val screen = show(activity, ChatSalesFragment()) as ChatSalesFragment
        val binding = screen.binding
        assertEquals(3, binding.pager.adapter!!.itemCount)
        assertEquals(3, binding.indicator.count)
        // The remote config's products (the defaults'), at the store's prices; its selected index checks the second.
        idleUntil { binding.stack.childCount == 2 }
        assertEquals("Chat with astrologers", binding.title.text.toString())
        assertEquals(listOf("$19.99", "$49.99"), binding.stack.texts())
        assertEquals("chat_balance_49.99_iap", binding.stack.getCheckedProduct()!!.priceInfo().sku)

        // The footer's privacy link opens its web page over the screen.
        val terms = binding.terms.text as Spanned
        val privacy = terms.toString().indexOf(screen.getString(R.string.policy_pp))
        // Finds where the privacy text starts in the footer and fires the single clickable span
        // covering its first character, as a tap on the link would.
        terms.getSpans(privacy, privacy + 1, ClickableSpan::class.java).single().onClick(binding.terms)
        idle()
        val page = screen.childFragmentManager.findFragmentById(R.id.pseudoContainer) as WebPageFragment
        assertEquals(genesis.nebula.module.common.model.WebPage.PrivacyPolicy, @Suppress("DEPRECATION") page.requireArguments().get("webKey"))

        // Back closes the web page first.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(screen.childFragmentManager.findFragmentById(R.id.pseudoContainer))

        // The checked product is bought as the config says: the payment service's sheet by default.
        binding.actionButton.performClick()
        // Re-reads the fragments on each call, since the sheet is added only after the click's
        // work runs.
        fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<ChatPaymentBottomSheet>()
        idleUntil { sheet().any { it.isResumed } }
        // Dismissing the sheet without paying leaves the sales screen on top.
        sheet().single().dismiss()
        idle()
        assertSame(screen, activity.supportFragmentManager.findFragmentById(R.id.mainContainer))

        // Back leaves the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) !is ChatSalesFragment)
    }

    @Test
    fun chatSalesDropsAProductTheStoreDoesNotSellAndItsSelectedIndexCountsTheRest() {
        val activity = startAsReturningUser(backend)
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        val remote = (graph.remoteConfigServiceProvider.get() as RemoteConfigServiceImpl).remoteConfig
        fun product(id: String) = """{"product_id":"$id","usd_price":1,"bonus_id":"b","header_text":"h","title":"t","subtitle":"s"}"""
        // Three products, the middle one not sold by the store.
        val products = listOf("chat_balance_19.99_iap", "not_sold", "chat_balance_99.99_iap").joinToString(",", transform = ::product)
        val config = """{"selected_option":"a","options":[{"option":"a","products":[$products],"selected_index":1}]}"""
        // Passes every current value along with the new chat config, then waits for the task to
        // finish before the screen reads it.
        val set = remote.setDefaultsAsync(remote.all.mapValues { it.value.asString() } + ("chat_premium_config" to config))
        idleUntil { set.isComplete }

        val binding = (show(activity, ChatSalesFragment()) as ChatSalesFragment).binding
        idleUntil { binding.stack.childCount == 2 }
        assertEquals(listOf("$19.99", "$99.99"), binding.stack.texts())
        // selected_index 1 counts among the products shown: of 19.99 and 99.99 it picks 99.99,
        // where in the configured list index 1 would be the unsold product.
        assertEquals("chat_balance_99.99_iap", binding.stack.getCheckedProduct()!!.priceInfo().sku)
    }

    @Test
    fun theAgeGateHidesItsLoaderAndKeepsTheUserOnBack() {
        // No returning user is set up here; the gate is shown directly.
        val activity = startProgram()
        val gate = show(activity, AgeRestrictionFragment()) as AgeRestrictionFragment
        assertEquals(View.GONE, gate.viewBinding.ageRestrictionLoader.root.visibility)

        // Back is consumed by the gate, which stays on top.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertSame(gate, activity.supportFragmentManager.findFragmentById(R.id.mainContainer))
    }
}
