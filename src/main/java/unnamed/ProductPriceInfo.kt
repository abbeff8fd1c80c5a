package unnamed

import genesis.nebula.model.billing.ProductDetails
import java.time.Period

/**
 * A store product's price as the app's price tables and balance rows name it: the billing model's
 * ProductDetails.
 */
typealias PriceInfo = ProductDetails

/**
 * A price table entry: the sku, its type (subscription or one-time), the price in the currency,
 * the text shown for it, and the billing period and free trial of a subscription.
 */
fun PriceInfo(
    sku: String,
    productType: PurchaseType,
    price: Float,
    period: Period? = null,
    displayPrice: String,
    currencyCode: String,
    trialPeriodDays: Int? = null,
) = ProductDetails(sku, productType, price, period, displayPrice, currencyCode, trialPeriodDays, null, null)
