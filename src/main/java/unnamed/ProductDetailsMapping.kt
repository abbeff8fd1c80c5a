/*
 * Converts a Play Billing product into the app's billing model. One-time products are read from
 * their one-time offer and subscriptions from the first subscription offer's pricing phases. The
 * infinitely recurring phase gives a subscription's price, price text, currency and period. The
 * finitely recurring phase gives either a free trial or a cheaper intro price.
 */
package unnamed

import com.android.billingclient.api.ProductDetails
import java.time.Period

fun ProductDetails.toPriceInfo(): genesis.nebula.model.billing.ProductDetails {
    val details = this
    val productId = details.productId
    val productType = details.productType
    // "subs" is the billing library's subscription type; every other product type is mapped as a
    // one-time purchase.
    val type: PurchaseType = if (productType == "subs") {
        PurchaseType.Subs
    } else {
        PurchaseType.InAPP
    }
    // Micros become currency units, so 4990000 micros give 4.99.
    val priceAmount: Float? = if (productType != "subs") {
        val offer = details.oneTimePurchaseOfferDetails
        if (offer != null) offer.priceAmountMicros / 1E06F else null
    } else {
        val phase = getBasePricingPhase(details)
        if (phase != null) phase.priceAmountMicros / 1E06F else null
    }
    // A missing amount, price text or currency code throws IllegalStateException, so a product
    // without a usable offer fails the whole mapping instead of giving partial details.
    if (priceAmount == null) {
        throw IllegalStateException("No price amount for product $productId")
    }
    val amount: Float = priceAmount
    // The billing period is an ISO-8601 text such as "P1M". A text that does not parse leaves the
    // period null rather than throwing.
    val period: Period? = if (productType == "subs") {
        val billingPeriod = getBasePricingPhase(details)?.billingPeriod
        if (billingPeriod != null) {
            try {
                Period.parse(billingPeriod)
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }
    } else {
        null
    }
    val price: String? = if (productType != "subs") {
        details.oneTimePurchaseOfferDetails?.formattedPrice
    } else {
        getBasePricingPhase(details)?.formattedPrice
    }
    if (price == null) {
        throw IllegalStateException("No price for product $productId")
    }
    val currencyCode: String? = if (productType != "subs") {
        details.oneTimePurchaseOfferDetails?.priceCurrencyCode
    } else {
        getBasePricingPhase(details)?.priceCurrencyCode
    }
    if (currencyCode == null) {
        throw IllegalStateException("No currency code for product $productId")
    }
    val trialPhase = getIntroPricingPhase(details)
    var trialDays: Int? = null
    // Only a zero-priced intro phase counts as a trial, and only the parsed days field is kept.
    // "P3D" gives 3, and "P1W" gives 7 because Period.parse turns weeks into days.
    if (trialPhase != null && trialPhase.priceAmountMicros == 0L) {
        val trialPeriod = getIntroPricingPhase(details)?.billingPeriod
        if (trialPeriod != null) {
            var parsed: Period? = null
            try {
                parsed = Period.parse(trialPeriod)
            } catch (e: Throwable) {
            }
            trialDays = parsed?.days
        }
    }
    val introPhase = getIntroPricingPhase(details)
    var introPrice: String? = null
    var introPriceAmount: Float? = null
    if (introPhase != null) {
        val basePhase = getBasePricingPhase(details)
        if (basePhase != null) {
            val introMicros = introPhase.priceAmountMicros
            // A paid intro phase is used only when it is cheaper than the base phase. For example,
            // 990000 against 4990000 micros gives introPriceAmount 0.99.
            if (1L <= introMicros && introMicros < basePhase.priceAmountMicros) {
                introPrice = getIntroPricingPhase(details)?.formattedPrice
                introPriceAmount = introMicros / 1E06F
            }
        }
    }
    // The arguments are positional and must follow the order of the model's constructor.
    return genesis.nebula.model.billing.ProductDetails(productId, type, amount, period, price, currencyCode, trialDays, introPrice, introPriceAmount)
}

// Pricing phase with finite recurrence of the first subscription offer.
fun getIntroPricingPhase(details: ProductDetails): ProductDetails.PricingPhase? {
    val offer = details.subscriptionOfferDetails?.firstOrNull()
    return offer?.pricingPhases?.pricingPhaseList?.firstOrNull { phase -> phase.recurrenceMode == 2 }
}

// Pricing phase with infinite recurrence of the first subscription offer.
fun getBasePricingPhase(details: ProductDetails): ProductDetails.PricingPhase? {
    val offer = details.subscriptionOfferDetails?.firstOrNull()
    return offer?.pricingPhases?.pricingPhaseList?.firstOrNull { phase -> phase.recurrenceMode == 1 }
}
