/*
 * Maps a payment method to its icon drawable. The when has no else branch, so a new PaymentMethod
 * member fails to compile here until it gets an icon.
 */
package unnamed

import androidx.annotation.DrawableRes
import genesis.nebula.R

class PaymentTypeIconResolver(val type: PaymentMethod) {
    @get:DrawableRes
    val iconRes: Int get() {
        return when (type) {
            PaymentMethod.CreditCard -> R.drawable.ic_credit_card_24_purple
            PaymentMethod.PayPal -> R.drawable.ic_paypal_brand_with_background
            PaymentMethod.GooglePay -> R.drawable.ic_stars_brand_dark
        }
    }
}
