/*
 * Unwraps a BaseResponse by returning its data field, a PaymentOrderResponseEntity.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentOrderResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object PaymentOrderMapper : (BaseResponse<PaymentOrderResponseEntity>) -> PaymentOrderResponseEntity {
    override operator fun invoke(response: BaseResponse<PaymentOrderResponseEntity>) = response.data
}
