/*
 * Mutable holder for tokenized payment methods, starting as an empty list.
 */
package unnamed

import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity

class PaymentMethodsHolder {
    var paymentMethods: List<TokenizedMethodEntity> = emptyList()
}
