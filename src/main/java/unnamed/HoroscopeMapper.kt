/*
 * Builds a UserHoroscopeEntity from a HoroscopeListEntity for one owner. It first stamps the
 * entity with the current time and the owner's locale, then maps it with the owner's id.
 */
package unnamed

import genesis.nebula.data.entity.horoscope.HoroscopeListEntity
import genesis.nebula.data.entity.horoscope.HoroscopeOwnerEntity
import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.data.entity.horoscope.map
import java.util.Date

class HoroscopeMapper(private val owner: HoroscopeOwnerEntity) : Function1<HoroscopeListEntity, UserHoroscopeEntity> {
    override fun invoke(entity: HoroscopeListEntity): UserHoroscopeEntity {
        // The input entity is changed in place before mapping, so the caller's object keeps this
        // timestamp and locale afterward.
        entity.date = Date().time
        entity.locale = owner.locale
        return entity.map(owner.id)
    }
}
