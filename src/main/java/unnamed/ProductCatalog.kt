/*
 * A fixed catalogue of store products priced in USD. It holds three subscription tiers, a geo set
 * at the same prices, standalone single plans, and two ladders of one-time chat-balance purchases.
 * Each entry is a PriceInfo. Subscriptions carry an ISO-8601 period parsed by java.time.Period,
 * while in-app products set period to null. The sku text repeats the price and trial, e.g.
 * weekly_7.99_3t beside price 7.99 and trialPeriodDays 3, but nothing in the code checks that they
 * agree.
 */
package unnamed

import java.time.Period

object ProductCatalog {

    /**
     * The tiers are ordered weekly, monthly, three-month. P1W parses to a Period of 7 days, P1M to
     * 1 month and P3M to 3 months. Only the weekly tier sets a 3-day trial; the others leave
     * trialPeriodDays at PriceInfo's default. price is a Float, so 7.99f holds the nearest binary
     * value, while displayPrice keeps the exact text.
     */
    val subscriptions: List<PriceInfo> = listOf(
        PriceInfo(
            sku = "weekly_7.99_3t_subscription",
            productType = PurchaseType.Subs,
            price = 7.99f,
            period = Period.parse("P1W"),
            displayPrice = "7.99 USD",
            currencyCode = "USD",
            trialPeriodDays = 3
        ),
        PriceInfo(
            sku = "monthly_24.99_0t_subscription",
            productType = PurchaseType.Subs,
            price = 24.99f,
            period = Period.parse("P1M"),
            displayPrice = "24.99 USD",
            currencyCode = "USD"
        ),
        PriceInfo(
            sku = "3m_49.99_0t_subscription",
            productType = PurchaseType.Subs,
            price = 49.99f,
            period = Period.parse("P3M"),
            displayPrice = "49.99 USD",
            currencyCode = "USD"
        )
    )
    /**
     * Matches subscriptions position for position in price, period and trial. Only the skus
     * differ, and they name geo instead of a price.
     */
    val geoSubscriptions: List<PriceInfo> = listOf(
        PriceInfo(
            sku = "weekly_geo_3t_subscription",
            productType = PurchaseType.Subs,
            price = 7.99f,
            period = Period.parse("P1W"),
            displayPrice = "7.99 USD",
            currencyCode = "USD",
            trialPeriodDays = 3
        ),
        PriceInfo(
            sku = "monthly_geo_0t_subscription",
            productType = PurchaseType.Subs,
            price = 24.99f,
            period = Period.parse("P1M"),
            displayPrice = "24.99 USD",
            currencyCode = "USD"
        ),
        PriceInfo(
            sku = "3m_geo_0t_subscription",
            productType = PurchaseType.Subs,
            price = 49.99f,
            period = Period.parse("P3M"),
            displayPrice = "49.99 USD",
            currencyCode = "USD"
        )
    )

    /**
     * Repeats the first subscriptions entry field for field, sku included, as a separate instance.
     */
    val weeklySubscription = PriceInfo(
        sku = "weekly_7.99_3t_subscription",
        productType = PurchaseType.Subs,
        price = 7.99f,
        period = Period.parse("P1W"),
        displayPrice = "7.99 USD",
        currencyCode = "USD",
        trialPeriodDays = 3
    )
    /**
     * Repeats the second subscriptions entry: the one-month plan at 24.99 with no trial.
     */
    val monthlySubscription = PriceInfo(
        sku = "monthly_24.99_0t_subscription",
        productType = PurchaseType.Subs,
        price = 24.99f,
        period = Period.parse("P1M"),
        displayPrice = "24.99 USD",
        currencyCode = "USD"
    )
    /**
     * Has the same field values as weeklySubscription.
     */
    val weekly = PriceInfo(
        sku = "weekly_7.99_3t_subscription",
        productType = PurchaseType.Subs,
        price = 7.99f,
        period = Period.parse("P1W"),
        displayPrice = "7.99 USD",
        currencyCode = "USD",
        trialPeriodDays = 3
    )
    /**
     * The only one-year plan. It costs 49.99 for P1Y with a 3-day trial, the same price the
     * three-month tier charges.
     */
    val yearly = PriceInfo(
        sku = "yearly_49.99_3t_subscription",
        productType = PurchaseType.Subs,
        price = 49.99f,
        period = Period.parse("P1Y"),
        displayPrice = "49.99 USD",
        currencyCode = "USD",
        trialPeriodDays = 3
    )
    /**
     * One-time chat top-ups of type InAPP. Their period is null because nothing renews. The four
     * steps run 9.99, 24.99, 49.99 and 99.99.
     */
    val chatBalanceProducts = listOf(
        PriceInfo(
            sku = "chat_balance_9.99_iap",
            productType = PurchaseType.InAPP,
            price = 9.99f,
            period = null,
            displayPrice = "9.99 USD",
            currencyCode = "USD",
        ),
        PriceInfo(
            sku = "chat_balance_24.99_iap",
            productType = PurchaseType.InAPP,
            price = 24.99f,
            period = null,
            displayPrice = "24.99 USD",
            currencyCode = "USD",
        ),
        PriceInfo(
            sku = "chat_balance_49.99_iap",
            productType = PurchaseType.InAPP,
            price = 49.99f,
            period = null,
            displayPrice = "49.99 USD",
            currencyCode = "USD",
        ),
        PriceInfo(
            sku = "chat_balance_99.99_iap",
            productType = PurchaseType.InAPP,
            price = 99.99f,
            period = null,
            displayPrice = "99.99 USD",
            currencyCode = "USD",
        )
    )
    /**
     * A shorter three-step ladder. Only the 9.99 sku is shared with chatBalanceProducts; the 29.99
     * and 59.99 skus appear only here.
     */
    val smallChatBalanceProducts = listOf(
        PriceInfo(
            sku = "chat_balance_9.99_iap",
            productType = PurchaseType.InAPP,
            price = 9.99f,
            period = null,
            displayPrice = "9.99 USD",
            currencyCode = "USD",
        ),
        PriceInfo(
            sku = "chat_balance_29.99_iap",
            productType = PurchaseType.InAPP,
            price = 29.99f,
            period = null,
            displayPrice = "29.99 USD",
            currencyCode = "USD",
        ),
        PriceInfo(
            sku = "chat_balance_59.99_iap",
            productType = PurchaseType.InAPP,
            price = 59.99f,
            period = null,
            displayPrice = "59.99 USD",
            currencyCode = "USD",
        )
    )

}
