package unnamed

import genesis.nebula.data.entity.payment.PaymentOrderResponseEntity
import genesis.nebula.data.entity.payment.map

/**
 * A created order as the payment flow takes it.
 */
object PaymentOrderMapper4 : (PaymentOrderResponseEntity) -> CreatedPaymentOrder {
    override fun invoke(entity: PaymentOrderResponseEntity): CreatedPaymentOrder = entity.map()
}
