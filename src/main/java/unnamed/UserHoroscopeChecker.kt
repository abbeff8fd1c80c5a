/*
 * Ignores the horoscope entity it receives and always returns Unit.
 */
package unnamed

import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import kotlin.jvm.internal.Lambda

object UserHoroscopeChecker : Lambda<Any>(1), (UserHoroscopeEntity) -> Any {
    override fun invoke(it: UserHoroscopeEntity): Any {
        return Unit
    }
}
