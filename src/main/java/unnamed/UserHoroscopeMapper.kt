/*
 * Casts the response data to UserHoroscopeEntity and stamps that same instance with the current
 * epoch milliseconds and the owner's locale. Data of any other type makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.horoscope.HoroscopeOwnerEntity
import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import java.util.Date

internal class UserHoroscopeMapper(private val owner: HoroscopeOwnerEntity) : (BaseResponse<*>) -> UserHoroscopeEntity {
    override fun invoke(response: BaseResponse<*>): UserHoroscopeEntity = response.data.let {
        (it as UserHoroscopeEntity).apply {
            date = Date().time
            locale = owner.locale
        }
    }
}
