/*
 * Unwraps a BaseResponse by returning its data payload, so wrapped auto-refill settings responses
 * map straight to the settings entity.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentAutoRefillSettingsResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object AutoRefillSettingsMapper :
    Function1<BaseResponse<PaymentAutoRefillSettingsResponseEntity>, PaymentAutoRefillSettingsResponseEntity> {

    override fun invoke(it: BaseResponse<PaymentAutoRefillSettingsResponseEntity>): PaymentAutoRefillSettingsResponseEntity {
        return it.data
    }
}
