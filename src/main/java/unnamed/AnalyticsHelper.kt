package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.model.remoteconfig.ValueOptimizationConfig
import java.net.URLDecoder

/**
 * Shared helpers of the app's module code.
 */
object AnalyticsHelper {

    /** A label as the screens show it: its first letter capital ("today" -> "Today"). */
    fun toDisplayText(text: String): String = text.replaceFirstChar { it.titlecase() }

    /**
     * The parameters of a link's query ("a=1&b=2"), each name and value URL-decoded; a parameter
     * without "=" has an empty value, and a later one of the same name wins.
     */
    @JvmStatic
    fun parseQuery(query: String): HashMap<String, Any?> {
        val parameters = HashMap<String, Any?>()
        query.split('&').filter { it.isNotEmpty() }.forEach { pair ->
            val name = pair.substringBefore('=')
            val value = if ('=' in pair) pair.substringAfter('=') else ""
            parameters[URLDecoder.decode(name, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
        }
        return parameters
    }

    /**
     * A purchase paid: its transaction, what kind it was, and where it was bought, as the balance
     * purchase's analytics name them.
     */
    @JvmStatic
    fun trackPurchase(
        analytics: AnalyticsService,
        transactionId: String,
        kind: PurchaseKind,
        source: OfferSource?,
        screen: ScreenKey?,
        exchange: Any?,
    ) {
        val params = ChatAnalyticsEvent.PurchaseChatBalanceEvent.PurchaseChatBalanceParams(
            transactionId = transactionId,
            transactionType = kind.key,
            context = source?.key,
            addContext = screen?.getAnalyticsName(),
            saleScreenType = null,
            isFreeQuestion = null,
            activityTrigger = exchange?.toString(),
            triggerId = null,
            triggerContext = null,
        )
        analytics.logEvent(ChatAnalyticsEvent.PurchaseChatBalanceEvent(params))
    }

    /**
     * A paywall's product bought (a paywall's selection ends its purchase): the start of the
     * subscription, with the screen it came from.
     */
    @JvmStatic
    fun logSelected(analytics: AnalyticsService, destination: ScreenDestination, product: ProductDetails, hasFreeQuestion: Boolean) {
        analytics.logEvent(SubscriptionEvent.SubscriptionStartSuccessEvent(destination, product.sku, product.trialDays, hasFreeQuestion))
    }

    /**
     * A product bought, by the length of what it sells (the value the ad networks optimise for):
     * a week's, a month's, a year's or a lifetime's start.
     */
    @JvmStatic
    fun logProduct(analytics: AnalyticsService, product: ProductDetails, config: ValueOptimizationConfig) {
        val period = product.period
        val event = when {
            period == null -> SubscriptionEvent.SubscriptionLtStartSuccessEvent(product.sku)
            period.years > 0 -> SubscriptionEvent.SubscriptionYrStartSuccessEvent(product.sku)
            period.months > 0 -> SubscriptionEvent.SubscriptionMoStartSuccessEvent(product.sku)
            else -> SubscriptionEvent.SubscriptionWkStartSuccessEvent(product.sku)
        }
        analytics.logEvent(event)
    }

    // The lifetime upsale's names for the two purchase events above.
    @JvmStatic
    fun logPurchaseEvent(analytics: AnalyticsService, destination: ScreenDestination, product: ProductDetails, hasFreeQuestion: Boolean) =
        logSelected(analytics, destination, product, hasFreeQuestion)

    @JvmStatic
    fun logOfferPrice(analytics: AnalyticsService, product: ProductDetails, config: ValueOptimizationConfig) =
        logProduct(analytics, product, config)
}
