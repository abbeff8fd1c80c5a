/*
 * Converts a PaymentOrderResponseEntity into a CreatedPaymentOrder through the entity's map
 * extension, so it can serve as a plain one-argument function.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentOrderResponseEntity
import genesis.nebula.data.entity.payment.map

object CreatedPaymentOrderMapper : Function1<PaymentOrderResponseEntity, CreatedPaymentOrder> {
  override fun invoke(entity: PaymentOrderResponseEntity): CreatedPaymentOrder = entity.map()
}
