/*
 * Couples a User with a list of extended info entries that may be null.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.feed.ExtendedInfoDTO
import unnamed.User

class HoroscopeUserInfoDTO(
    val user: User,
    val info: List<ExtendedInfoDTO>?,
)
