package unnamed

import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import java.util.Date

class UserZodiacResolver {
    var user: UserEntity? = null

    // Fills in the zodiac sign from the birth date when it is missing.
    fun getUserWithZodiacSign(): UserEntity? {
        if (user?.zodiacSignType == null) {
            // The sign is derived only when it is missing, so an existing sign is never
            // overwritten. birthDate is read as epoch milliseconds. A null user stays null.
            user?.zodiacSignType = user?.let { ZodiacSignTypeEntity.type(Date(it.birthDate)) }
        }
        return user
    }
}
