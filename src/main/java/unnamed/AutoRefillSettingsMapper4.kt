/*
 * This is a shared mapping function. It casts its input to an auto-refill settings response entity
 * and returns the result of that entity's map extension.
 */
package unnamed

import genesis.nebula.data.entity.payment.PaymentAutoRefillSettingsResponseEntity
import genesis.nebula.data.entity.payment.map
import kotlin.jvm.internal.Lambda

object AutoRefillSettingsMapper4 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(data1: Any?): Any {
        return (data1 as PaymentAutoRefillSettingsResponseEntity).map()
    }
}
