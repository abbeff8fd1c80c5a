/*
 * Unwraps a payment order status response by returning its data field unchanged, as a function
 * object for mapping.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentOrderStatusEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object PaymentOrderStatusMapper2 : (BaseResponse<PaymentOrderStatusEntity>) -> PaymentOrderStatusEntity {

    override fun invoke(response: BaseResponse<PaymentOrderStatusEntity>): PaymentOrderStatusEntity {
        return response.data
    }
}
