/*
 * Casts its argument to BaseResponse and returns its data as a nullable
 * PaymentAutoRefillSettingsResponseEntity. Null data passes through, and other types throw.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentAutoRefillSettingsResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object AutoRefillSettingsMapper2 : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        it as BaseResponse<*>
        return it.data as PaymentAutoRefillSettingsResponseEntity?
    }
}
