package unnamed

import java.net.URLDecoder

/**
 * Shared helpers of the app's module code.
 */
object AnalyticsHelper {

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
}
