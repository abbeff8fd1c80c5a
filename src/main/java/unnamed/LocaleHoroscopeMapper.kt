/*
 * Unwraps BaseResponse data as a UserHoroscopeEntity. It stamps that entity with the current epoch
 * milliseconds and with this mapper's locale, then returns the same entity.
 */
package unnamed

import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import java.util.Date

internal class LocaleHoroscopeMapper(private val locale: String) : Function1<Any?, UserHoroscopeEntity> {

    override fun invoke(it: Any?): UserHoroscopeEntity {
        it as BaseResponse<*>
        return (it.data as UserHoroscopeEntity).apply {
            date = Date().time
            locale = this@LocaleHoroscopeMapper.locale
        }
    }
}
