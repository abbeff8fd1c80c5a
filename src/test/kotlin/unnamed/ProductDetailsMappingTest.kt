/*
 * Checks how toPriceInfo turns Play Billing ProductDetails, built from hand-written JSON, into the
 * app's price info. play feeds JSON straight into a ProductDetails, phase renders one pricing
 * phase, and subscription places a chosen intro phase before a fixed weekly 4.99 base phase. The
 * tests cover a free intro phase, a paid intro phase, a one-time in-app offer, and a subscription
 * whose only phase is finite, which must throw.
 */
package unnamed

import com.android.billingclient.api.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Period

/** Play's product details as the app prices them: trial, introductory price and one-time offer. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsMappingTest {

    /**
     * The String constructor is reached through reflection with accessibility switched on, so any
     * JSON the test writes becomes a ProductDetails without a billing connection.
     */
    private fun play(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

    /**
     * Recurrence 2 (finite) gets one billing cycle and any other mode gets 0, so phase(0, "Free",
     * "P3D", 2) is a single three-day phase while recurrence 1 marks the repeating base price.
     */
    private fun phase(micros: Long, price: String, period: String, recurrence: Int) =
        """{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"$period",
           "recurrenceMode":$recurrence,"billingCycleCount":${if (recurrence == 2) 1 else 0}}"""

    /**
     * The intro phase always comes first and the base phase last, so each test varies only the
     * intro.
     */
    private fun subscription(intro: String) = play(
        """{"productId":"sample.premium.week","type":"subs","title":"Week","name":"Week","description":"",
           "subscriptionOfferDetails":[{"basePlanId":"week","offerIdToken":"token","offerTags":[],
           "pricingPhases":[$intro,${phase(4_990_000, "$4.99", "P1W", 1)}]}]}"""
    )

    @Test
    fun aFreeIntroPhaseIsATrialAndACheaperOneAnIntroductoryPrice() {
        // A zero-price three-day intro reads as trialDays 3, while price and period come from the
        // base phase: 4_990_000 micros / 1_000_000 = 4.99 per P1W.
        val trial = subscription(phase(0, "Free", "P3D", 2)).toPriceInfo()
        assertEquals(PurchaseType.Subs, trial.type)
        assertEquals(4.99f, trial.priceAmount)
        assertEquals(Period.ofWeeks(1), trial.period)
        assertEquals(3, trial.trialDays)
        assertNull(trial.introductoryPrice)

        // A paid intro of 990_000 micros reads as an introductory price of 0.99 instead, leaving
        // trialDays null.
        val discounted = subscription(phase(990_000, "$0.99", "P1W", 2)).toPriceInfo()
        assertNull(discounted.trialDays)
        assertEquals("$0.99", discounted.introductoryPrice)
        assertEquals(0.99f, discounted.introductoryPriceAmount)
    }

    @Test
    fun anInAppProductIsPricedFromItsOneTimeOffer() {
        // With only a one-time offer, 9_990_000 micros gives 9.99 and there is no subscription
        // phase to give a period or trial.
        val credits = play(
            """{"productId":"sample.credits.10","type":"inapp","title":"Credits","name":"Credits","description":"",
               "oneTimePurchaseOfferDetails":{"priceAmountMicros":9990000,"priceCurrencyCode":"USD","formattedPrice":"$9.99"}}"""
        ).toPriceInfo()
        assertEquals(PurchaseType.InAPP, credits.type)
        assertEquals(9.99f, credits.priceAmount)
        assertEquals("$9.99", credits.price)
        assertNull(credits.period)
        assertNull(credits.trialDays)
    }

    @Test(expected = IllegalStateException::class)
    fun aSubscriptionWithoutABasePhaseHasNoPrice() {
        // No infinite-recurring base phase is left, so toPriceInfo finds no price and throws
        // IllegalStateException.
        play(
            """{"productId":"sample.premium.week","type":"subs","title":"Week","name":"Week","description":"",
               "subscriptionOfferDetails":[{"basePlanId":"week","offerIdToken":"token","offerTags":[],
               "pricingPhases":[${phase(0, "Free", "P3D", 2)}]}]}"""
        ).toPriceInfo()
    }
}
