/*
 * Captures UserEntity as a Gson runtime type by subclassing TypeToken.
 */
package ob.co.data.source.database.api

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.user.UserEntity

internal class InsertUserFromSharedPrefTypeToken : TypeToken<UserEntity>()
