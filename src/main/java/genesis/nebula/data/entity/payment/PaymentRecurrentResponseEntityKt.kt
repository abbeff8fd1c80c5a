/*
 * Maps the parsed recurrent payment reply to domain models. The order is always converted. The
 * error and the resign form are converted only when present and otherwise stay null.
 */
package genesis.nebula.data.entity.payment

import unnamed.PaymentRecurrentOrder
import unnamed.PaymentRecurrent

fun PaymentRecurrentResponseEntity.Order.toDomain(): PaymentRecurrentOrder {
    return PaymentRecurrentOrder(
        orderId = orderId,
        status = status.toDomain(),
    )
}

fun PaymentRecurrentResponseEntity.toDomain(): PaymentRecurrent {
    return PaymentRecurrent(
        order = order.toDomain(),
        error = error?.toDomain(),
        resignFormUrl = resignFormUrl?.toDomain(),
    )
}
