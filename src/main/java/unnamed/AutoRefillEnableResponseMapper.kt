/*
 * Unwraps a generic BaseResponse by casting its data to the auto-refill settings entity. The cast
 * throws if data is null or holds any other type.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentAutoRefillSettingsResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object AutoRefillEnableResponseMapper : Function1<BaseResponse<*>, PaymentAutoRefillSettingsResponseEntity> {
    override fun invoke(response: BaseResponse<*>): PaymentAutoRefillSettingsResponseEntity {
        return response.data as PaymentAutoRefillSettingsResponseEntity
    }
}
