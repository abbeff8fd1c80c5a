package unnamed

import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.android.vending.PlayStore
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The premium paywall as the settings' "Unlock all features" opens it: its host picks the screen by
 * premium_config's screen type and shows it with the config's products from the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class PremiumPaywallTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        PlayStore.reset()
        backend.close()
        // Remote config's defaults outlive the test in this process.
        val task = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        idleUntil { task.isComplete }
    }

    private val MainActivity.top: Fragment? get() = supportFragmentManager.findFragmentById(R.id.mainContainer)

    /** Opens the paywall from the settings menu and returns the screen its host shows. */
    private fun MainActivity.openPaywall(): Fragment? {
        val settings = openSettingsMenu()
        settings.tap(SettingsMenuItem.UnlockFeatures)
        val host = top as PresenterFragment
        idleUntil { host.childFragmentManager.findFragmentById(R.id.container) != null }
        return host.childFragmentManager.findFragmentById(R.id.container)
    }

    @Test
    fun unlockFeaturesShowsTheWallOfProductsAndItsPurchaseEndsUnpaid() {
        val activity = startAsReturningUser(backend)
        // The default screen type (ArtWall) is the wall of products.
        val screen = activity.openPaywall() as PremiumMultiPurchaseFragment
        val body = screen.binding.bodyContainer
        idleUntil { body.childCount > 0 }
        // The config's products that the store sells (weekly_geo_3t and 3m_geo_0t), the first checked.
        assertEquals(2, body.childCount)
        assertEquals("weekly_geo_3t_subscription", body.checkedProduct?.sku)
        // Remote config lists no promo code, so the promo button stays hidden.
        assertEquals(View.GONE, screen.binding.promoBtn.visibility)

        // The purchase button buys the checked product; the store takes no payment, so an error
        // card shows and premium stays locked.
        screen.binding.pulsarButton.performClick()
        val presenter = screen.presenter as PremiumPresenter2
        idleUntil { presenter.router.popupWindow != null }
        assertFalse(presenter.interactor.isSubscribed())
        // The card's button closes it and the paywall stays.
        presenter.router.popupWindow!!.contentView.findViewById<View>(R.id.messageButton).performClick()
        idleUntil { presenter.router.popupWindow == null }
        assertTrue(activity.top is PresenterFragment)
    }

    @Test
    fun aPersonalizedTitleFillsInTheUsersSign() {
        val personal = """{"pricing_option":"default","config":[{"pricing_option":"default","products":["weekly_geo_3t_subscription"],""" +
            """"screen_type":"ArtWall","is_paywall_available":true,"personalization":{"title":"Your plan, %s","type":{"option":"zodiac"}}}]}"""
        // Born on 25 May 1990: a Gemini.
        val activity = startAsReturningUser(backend, config = mapOf("premium_config" to personal))
        val screen = activity.openPaywall() as PremiumMultiPurchaseFragment
        val body = screen.binding.bodyContainer
        idleUntil { body.titleView != null }
        assertEquals("Your plan, Gemini \u264A", body.titleView!!.text.toString())
        // The title is no product: the first product is still the one checked.
        assertEquals("weekly_geo_3t_subscription", body.checkedProduct?.sku)
    }

    @Test
    fun theCalmScreenTypeShowsOneProductWithTheScopesAndItsPurchaseEndsUnpaid() {
        val calm = """{"pricing_option":"default","config":[{"pricing_option":"default","products":["3m_geo_0t_subscription"],""" +
            """"screen_type":"Calm","is_paywall_available":true}]}"""
        val activity = startAsReturningUser(backend, config = mapOf("premium_config" to calm))
        val screen = activity.openPaywall() as PremiumSingleCalmPurchaseFragment
        // The scopes, and the config's product's price once the store answers.
        idleUntil { screen.binding.recyclerView.adapter?.itemCount ?: 0 > 0 }
        idleUntil { screen.binding.premiumSinglePurchaseThenPrice.text.contains("USD") }
        assertTrue(screen.binding.premiumSinglePurchaseThenPrice.text.toString(), screen.binding.premiumSinglePurchaseThenPrice.text.contains("29.99"))

        // The purchase button buys it; the store takes no payment, so an error card shows and
        // premium stays locked.
        screen.binding.actionButton.performClick()
        val presenter = screen.presenter as ScopesPresenter
        idleUntil { presenter.router.popupWindow != null }
        assertFalse(presenter.interactor.isSubscribed())
    }
    @Test
    fun theDefaultSingleScreenTypeShowsOneProductAndItsPurchaseEndsUnpaid() {
        val single = """{"pricing_option":"default","config":[{"pricing_option":"default","products":["3m_geo_0t_subscription"],""" +
            """"screen_type":"DefaultSingle","is_paywall_available":true}]}"""
        val activity = startAsReturningUser(backend, config = mapOf("premium_config" to single))
        val screen = activity.openPaywall() as PremiumSinglePurchaseFragment
        // The features, and the config's product's price once the store answers.
        idleUntil { screen.binding.features.adapter?.itemCount ?: 0 > 0 }
        idleUntil { screen.binding.description.text.contains("29.99") }

        // The purchase button buys it; the store takes no payment, so an error card shows and
        // premium stays locked.
        screen.binding.purchase.performClick()
        val presenter = screen.presenter as PremiumSinglePresenter
        idleUntil { presenter.router.popupWindow != null }
        assertFalse(presenter.interactor.isSubscribed())
    }
    @Test
    fun theReminderScreenTypeShowsTheBonusReminderAndItsPurchaseEndsUnpaid() {
        val reminder = """{"pricing_option":"default","config":[{"pricing_option":"default","products":["3m_geo_0t_subscription"],""" +
            """"screen_type":"Reminder","is_paywall_available":true}]}"""
        val activity = startAsReturningUser(backend, config = mapOf("premium_config" to reminder))
        val screen = activity.openPaywall() as BonusPurchaseReminderFragment
        // The config's product's price once the store answers.
        idleUntil { screen.binding.subTitleTV.text.contains("29.99") }

        // The offer's button buys it; the store takes no payment, so an error card shows, premium
        // stays locked and the reminder's after-purchase page does not open.
        screen.binding.purchaseBtn.performClick()
        val presenter = screen.presenter as SpecialOfferPaywallPresenter
        val router = presenter.router as TrialReportNavigator
        idleUntil { router.popupWindow != null }
        assertFalse(presenter.interactor.isSubscribed())
        val host = activity.top as PresenterFragment
        assertTrue(host.childFragmentManager.findFragmentById(R.id.container) is BonusPurchaseReminderFragment)
    }
    @Test
    fun theNapperScreenTypeShowsTheLandingsProductRowsAndItsPurchaseEndsUnpaid() {
        val napper = """{"pricing_option":"default","config":[{"pricing_option":"default","products":["weekly_geo_3t_subscription","3m_geo_0t_subscription"],""" +
            """"screen_type":"Napper","is_paywall_available":true}]}"""
        val activity = startAsReturningUser(backend, config = mapOf("premium_config" to napper))
        val screen = activity.openPaywall() as PremiumLandingFragment
        val recycler = screen.binding.recycler
        // The landing's rows: the products to choose from are one row, a product row each.
        idleUntil { recycler.adapter?.itemCount ?: 0 > 0 }
        val productsRow = (0 until recycler.adapter!!.itemCount).first {
            recycler.adapter!!.getItemViewType(it) == LandingAdapter.ItemType.PREMIUM_BODY.ordinal
        }
        recycler.scrollToPosition(productsRow)
        idleUntil { recycler.findViewHolderForAdapterPosition(productsRow) != null }
        val products = recycler.findViewHolderForAdapterPosition(productsRow)!!.itemView as ButtonsContainerView
        val rows = { (0 until products.childCount).map { products.getChildAt(it) as LandingPaywallProductView } }
        idleUntil { products.childCount == 2 && rows().all { it.binding != null } }
        assertTrue(rows()[1].binding!!.title.text.toString(), rows()[1].binding!!.title.text.contains("29.99"))

        // Choosing the second product makes the purchase button buy it; the store takes no
        // payment, so an error card shows and premium stays locked.
        rows()[1].performClick()
        screen.binding.button.performClick()
        val presenter = screen.presenter as PremiumPresenter
        idleUntil { presenter.router.popupWindow != null }
        assertEquals("3m_geo_0t_subscription", presenter.productItem!!.product.sku)
        assertFalse(presenter.interactor.isSubscribed())
    }

    @Test
    fun anElevateHeaderShowsTheCarouselUnderItsTitle() {
        val elevate = """{"pricing_option":"default","config":[{"pricing_option":"default","products":["weekly_geo_3t_subscription"],""" +
            """"screen_type":"ArtWall","is_paywall_available":true,"header":{"type":"elevate"}}]}"""
        val activity = startAsReturningUser(backend, config = mapOf("premium_config" to elevate))
        val screen = activity.openPaywall() as PremiumMultiPurchaseFragment
        idleUntil { screen.binding.container.children.any { it is CarouselView } }
        val carousel = screen.binding.container.children.first { it is CarouselView } as CarouselView
        // The title over the slides is the carousel's title view (TextViewFactory).
        val title = carousel.children.filterIsInstance<androidx.appcompat.widget.AppCompatTextView>().single()
        assertEquals("Not available on the free plan", title.text.toString())
    }
}
