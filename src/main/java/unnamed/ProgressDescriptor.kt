/*
 * Formats a price offer for display and can place a computed value before the formatted price,
 * struck through and grey. getText and buildSpannedText both end in formatPrice.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import java.util.Locale

class ProgressDescriptor(
    override val details: PriceInfo,
    private val maxValue: Float?,
) : PriceFormatter, ProductOffer {

    override fun getText(context: Context): String = formatPrice(context)

    override fun priceInfo(): PriceInfo = details

    fun buildSpannedText(context: Context, s: String?): SpannableString {
        // With priceAmount 5 and maxValue 20 this gives 5*100/20, so 25.00 followed by the
        // currency code. Locale.US keeps the decimal point, and a null maxValue gives an empty
        // string.
        val oldPriceValue = maxValue?.let { fullPrice ->
            String.format(Locale.US, "%.2f", details.priceAmount * 100 / fullPrice) +
                    details.currencyCode
        }.orEmpty()
        val oldPriceText = SpannableString(oldPriceValue)
            .apply {
                // Styling is skipped for the empty case, since a zero-length span has nothing to
                // style.
                if (oldPriceValue.isNotEmpty()) {
                    // Strikes through the whole old price.
                    strikethrough(0, oldPriceValue.length)
                    color("#A3ABCC")
                }
            }
        // The text reads: prefix, space, the optional value with its own trailing space, then a
        // slash and the formatted price.
        return SpannableString(
            TextUtils.concat(
                s,
                " ",
                oldPriceText,
                if (oldPriceText.isNotEmpty()) " " else "",
                "/ ",
                formatPrice(context),
            )
        )
    }
}
