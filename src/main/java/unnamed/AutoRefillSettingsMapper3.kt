/*
 * Maps a payment auto-refill settings response entity into the PaymentAutoRefillSettings model
 * through the entity's map extension. As a function-typed object, it can be passed wherever such a
 * conversion is expected.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentAutoRefillSettingsResponseEntity
import genesis.nebula.data.entity.payment.map
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentAutoRefillSettings

object AutoRefillSettingsMapper3 : (PaymentAutoRefillSettingsResponseEntity) -> PaymentAutoRefillSettings {

    override fun invoke(
        response: PaymentAutoRefillSettingsResponseEntity
    ): PaymentAutoRefillSettings = response.map()

}
