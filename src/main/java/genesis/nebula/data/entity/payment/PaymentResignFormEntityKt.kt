/*
 * Turns a parsed resign form into its domain model by copying the url and converting the nested
 * order, whose id is carried over.
 */
package genesis.nebula.data.entity.payment

import unnamed.PaymentResignForm
import unnamed.PaymentResignFormOrder

fun PaymentResignFormEntity.Order.toDomain(): PaymentResignFormOrder {
    return PaymentResignFormOrder(
        id = id
    )
}

fun PaymentResignFormEntity.toDomain(): PaymentResignForm {
    return PaymentResignForm(
        url = url,
        order = order.toDomain()
    )
}
