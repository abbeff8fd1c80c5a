/*
 * Gson TypeToken subclass that captures UserEntity as a runtime Type for parsing.
 */
package ob.co.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.user.UserEntity

class UserOrmUserEntityTypeToken : TypeToken<UserEntity>()
