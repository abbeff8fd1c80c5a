/*
 * Casts a response's data to a payment order status entity. It throws if the data is null or of
 * another type.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentOrderStatusResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object PaymentResponseMapper : (BaseResponse<*>) -> PaymentOrderStatusResponseEntity {
    override fun invoke(response: BaseResponse<*>): PaymentOrderStatusResponseEntity {
        return response.data as PaymentOrderStatusResponseEntity
    }
}
