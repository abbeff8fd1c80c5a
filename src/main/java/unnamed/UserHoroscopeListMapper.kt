/*
 * Maps one horoscope entity and wraps the result, so the list always holds exactly one item.
 */
package unnamed

import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.data.entity.horoscope.map
import genesis.nebula.model.horoscope.UserHoroscopeDTO

object UserHoroscopeListMapper : (UserHoroscopeEntity) -> List<UserHoroscopeDTO> {

    override fun invoke(entity: UserHoroscopeEntity): List<UserHoroscopeDTO> {
        return listOf(entity.map())
    }
}
