/*
 * Read-only holder pairing two float values with a payment method and an active flag.
 */
package unnamed

import kotlin.Pair

class BalanceState constructor(
        val balance: Pair<Float, Float>,
        val descriptor: PaymentMethod,
        val isActive: Boolean
)
