package unnamed

import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.data.entity.horoscope.map

object UserHoroscopeMapper3 : (UserHoroscopeEntity) -> Any {

    /**
     * Wraps the single mapped entity in a one-element list.
     */
    override fun invoke(entity: UserHoroscopeEntity): Any {
        return ListUtils.of(entity.map())
    }
}
