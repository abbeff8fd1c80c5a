package unnamed

import genesis.nebula.infrastructure.remoteconfig.RemoteConfigServiceImpl
import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType
import genesis.nebula.model.remoteconfig.IntroOfferConfig
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The keen (pinned intro) offer that the astrologers' screens ask for: the intro-offer option's
 * keen offer, priced from the store's product, whose tap opens the purchase screen at the offer's
 * price.
 */
@RunWith(RobolectricTestRunner::class)
class KeenOfferTest {

    /** Asks the keen-offer service as the profile does; the purchase screens it opens are kept in opened. */
    private val activity by lazy { startProgram() }

    private fun askForTheOffer(introOffers: String?, opened: MutableList<PurchaseScreenContract.PurchaseScreenArgs>): Pair<Boolean, PriceChange?> {
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        val config = graph.remoteConfigServiceProvider.get()
        if (introOffers != null) {
            val remote = (config as RemoteConfigServiceImpl).remoteConfig
            // The defaults are replaced whole, so the others are handed back with the new value.
            val set = remote.setDefaultsAsync(remote.all.mapValues { it.value.asString() } + ("intro_offer_config" to introOffers))
            idleUntil { set.isComplete }
        }
        val purchaseScreens = object : PurchaseScreenContract {
            override fun isIntroOfferAvailable(type: IntroOfferConfig.Type) = true
            override fun showPurchaseScreen(type: ChatPurchaseScreenType, args: PurchaseScreenContract.PurchaseScreenArgs) {
                opened += args
            }
        }
        val billing = (activity.generatedComponent() as ActivityComponentImpl).billingManagerProvider.get()
        val service = IntroOfferNavigator(billing, purchaseScreens, config, graph.analyticsServiceProvider.get())
        var answered = false
        var offer: PriceChange? = null
        service.openScreen(
            activity.supportFragmentManager.fragments.firstOrNull() ?: androidx.fragment.app.Fragment(),
            AddContextSource.PinnedIntroOffer.PinnedIntroContext.Profile,
            AstrologerChatEvent.PinnedIntroOfferClick.IntroOfferPlace.AstrologerProfile,
        ) { answered = true; offer = it }
        idleUntil { answered }
        return answered to offer
    }

    @Test
    fun theOptionsKeenOfferIsPricedFromTheStoreAndItsTapOpensThePurchaseAtTheOffersPrice() {
        val opened = ArrayList<PurchaseScreenContract.PurchaseScreenArgs>()
        val json = """{"option":"b","options":[{"option":"a"},{"option":"b","offers":[
            {"type":"roundabout"},
            {"type":"keen","product":"sample.credits.10","old_price":"$9.99","new_price":"$4.99","credits":10,"price":4.99,"bonus_id":"keen-bonus"}]}]}"""

        val (_, offer) = askForTheOffer(json, opened)

        assertEquals("$9.99", offer!!.oldPrice)
        assertEquals("$4.99", offer.newPrice)
        assertEquals(10f, offer.progress)
        offer.onClick!!.invoke()
        assertEquals("sample.credits.10", opened.single().product.sku)
        assertEquals(4.99f, opened.single().priceValue)
        assertEquals("keen-bonus", opened.single().title)
    }

    @Test
    fun withoutAKeenOfferInTheOptionInForceTheScreenHearsNone() {
        // The defaults' option has no offers; a keen offer whose product the store does not sell is none either.
        assertNull(askForTheOffer(null, ArrayList()).second)
        val unsold = """{"option":"a","options":[{"option":"a","offers":[{"type":"keen","product":"no.such.product","price":1}]}]}"""
        assertNull(askForTheOffer(unsold, ArrayList()).second)
    }
}
