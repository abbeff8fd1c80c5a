/*
 * Enumerates card brands, each carrying a drawable icon id; Undefined maps to the payment-method
 * placeholder.
 */
package unnamed

import genesis.nebula.R

enum class CardBrand(val iconId: Int) {
    Visa(R.drawable.ic_visa),
    MasterCard(R.drawable.ic_mastercard),
    Amex(R.drawable.ic_amex),
    Discover(R.drawable.ic_discover),
    Maestro(R.drawable.ic_maestro),
    Undefined(R.drawable.ic_payment_method_placeholder),
}
