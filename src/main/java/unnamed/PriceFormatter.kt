package unnamed

import android.content.Context
import genesis.nebula.R
import genesis.nebula.model.billing.ProductDetails

/**
 * A subscription's price in words (the premium pages' price texts): what it is billed per, and
 * the trial before it.
 */
interface PriceFormatter {
    val details: ProductDetails

    /** What the price is billed per ("per month"). */
    fun getDescription(context: Context): String = period(this, context)

    /** The price as the offer screens show it. */
    fun getText(context: Context): String = formatPrice(context)

    /** The price with what it is billed per ("$4.99 per week"); a product that does not renew, the price alone. */
    fun formatPrice(context: Context): String = listOf(details.price, getDescription(context)).filter { it.isNotEmpty() }.joinToString(" ")

    companion object {
        /** The period the product renews in, as "per week", "per month" or "per year"; none for a product that does not renew. */
        fun period(price: PriceFormatter, context: Context): String {
            val period = price.details.period ?: return ""
            return context.getString(
                when {
                    period.years > 0 || period.months >= 12 -> R.string.billing_per_year
                    period.months > 0 || period.days >= 28 -> R.string.billing_per_month
                    else -> R.string.billing_per_week
                }
            )
        }

        /** The price for one day of the product's period ("0.28 USD"); the price itself for a product that does not renew. */
        fun formatPricePerDay(price: PriceFormatter, context: Context): String {
            val days = price.details.period?.let { it.years * 365 + it.months * 30 + it.days }?.takeIf { it > 0 } ?: 1
            return formatPriceDot(price, price.details.priceAmount / days) + " " + price.details.currencyCode
        }

        /** The price for one week of the product's period ("1.99"); none for a product that does not renew. */
        fun pricePerWeek(price: PriceFormatter, amount: Float): String? {
            val period = price.details.period ?: return null
            val weeks = (period.years * 365 + period.months * 30 + period.days) / 7f
            return if (weeks > 0) formatPriceDot(price, amount / weeks) else null
        }

        /** The amount with two decimals and a dot, whatever the locale ("4.99"). */
        fun formatPriceDot(price: PriceFormatter, amount: Float): String = String.format(java.util.Locale.US, "%.2f", amount)

        /** The trial's length ("3 days free"), or none without a trial. */
        fun trial(price: PriceFormatter, context: Context): String =
            price.details.trialDays?.takeIf { it > 0 }?.let { context.getString(R.string.subscription_trial_days, it.toString()) }.orEmpty()
    }
}

/** Building texts from parts. */
object StringUtils {
    /** The text with the separator after it, to append more to. */
    fun appendWithSeparator(text: String, separator: String): StringBuilder = StringBuilder(text).append(separator)
}
