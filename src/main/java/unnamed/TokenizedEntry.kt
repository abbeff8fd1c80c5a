/*
 * Pairs a tokenized payment method with a weight and an optional label.
 */
package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

class TokenizedEntry(
    val weight: Float,
    val label: String?,
    val tokenizedMethod: TokenizedMethod
)
