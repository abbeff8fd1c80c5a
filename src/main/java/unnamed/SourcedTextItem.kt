/*
 * Subscription info whose text is formatPrice(context) and whose source is its details, with
 * visibility and enabled flags.
 */
package unnamed

import android.content.Context

class SourcedTextItem(
    override val details: PriceInfo,
    val isVisible: Boolean,
    val isEnabled: Boolean
) : SubscriptionInfo {

    fun getSource(): PriceInfo = details
    override fun getText(context: Context): String = formatPrice(context)
}
