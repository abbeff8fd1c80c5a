/*
 * Maps the parsed error entity onto the domain PaymentError, passing its fields through unchanged.
 */
package genesis.nebula.data.entity.payment

import unnamed.PaymentError

fun PaymentErrorEntity.toDomain(): PaymentError {
    return PaymentError(
        code,
        userMessage,
        messages
    )
}
