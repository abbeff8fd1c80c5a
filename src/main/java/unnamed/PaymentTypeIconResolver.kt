package unnamed

import androidx.annotation.DrawableRes
import genesis.nebula.R

class PaymentTypeIconResolver(val type: PaymentMethod) {
    @DrawableRes
    fun getIconRes(): Int {
        // No else branch, so a PaymentMethod value without an icon here fails compilation.
        return when (type) {
            PaymentMethod.Card -> R.drawable.ic_credit_card_24_purple
            PaymentMethod.Paypal -> R.drawable.ic_paypal_brand_with_background
            PaymentMethod.Wallet -> R.drawable.ic_stars_brand_dark
        }
    }
}
