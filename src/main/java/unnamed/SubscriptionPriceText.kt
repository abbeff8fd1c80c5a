/*
 * Builds a three-line tinted price text for a billing product. The first line is a trial offer or
 * the plain price, the second is the price description, and the third is the auto-renewal notice.
 * All three use one parsed color.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.R

class SubscriptionPriceText(
    override val details: ProductDetails,
) : PriceFormatter {

    fun buildSpannableText(context: Context, color: String): SpannableStringBuilder {
        // Null trial days count as 0, which selects the no-trial texts below.
        val freeTrialDays = details.trialDays ?: 0
        // An amount of 9.99 with code USD gives "9.99 USD".
        val price = "${"%.2f".format(details.priceAmount)} ${details.currencyCode}"
        val subscriptionTrialPrice = when (freeTrialDays > 0) {
            true -> String.format(
                context.getString(R.string.first_step_subscription_offer_trial),
                freeTrialDays
            )

            false -> price
        }
        val trialText = SpannableString(subscriptionTrialPrice)
        trialText.setForegroundColor(Color.parseColor(color))

        val autoRenewableText = SpannableString(context.getString(R.string.start_screen_autorenewable))
        autoRenewableText.setForegroundColor(Color.parseColor(color))

        val priceText = SpannableString(
            when (freeTrialDays > 0) {
                // With a trial, this line puts the trial label and price before the description;
                // without one, only the description shows, since the price is already on the first
                // line.
                true -> "${context.getString(R.string.start_screen_trial)} $price ${getDescription(context)}"

                false -> getDescription(context)
            }
        )
        priceText.setForegroundColor(Color.parseColor(color))

        return SpannableStringBuilder()
            .append(trialText)
            .append("\n")
            .append(priceText)
            .append("\n")
            .append(autoRenewableText)
    }
}
