package unnamed

import genesis.nebula.data.entity.payment.PaymentOrderResponseEntity
import genesis.nebula.data.entity.payment.map

/**
 * Wraps the entity's map() extension as a function value.
 */
object PaymentOrderMapper2 : Function1<PaymentOrderResponseEntity, CreatedPaymentOrder> {
  override fun invoke(entity: PaymentOrderResponseEntity): CreatedPaymentOrder = entity.map()
}
