package unnamed

import genesis.nebula.data.entity.payment.PaymentAutoRefillSettingsResponseEntity
import genesis.nebula.data.entity.payment.map

/**
 * Wraps the entity's map() extension so it can be passed as a mapper function.
 */
object AutoRefillSettingsMapper3 : (PaymentAutoRefillSettingsResponseEntity) -> PaymentAutoRefillSettingsResponse {

    override fun invoke(
        response: PaymentAutoRefillSettingsResponseEntity
    ): PaymentAutoRefillSettingsResponse = response.map()

}
