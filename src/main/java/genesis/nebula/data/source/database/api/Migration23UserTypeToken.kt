/*
 * Captures UserEntity as a Gson TypeToken for parsing JSON into it.
 */
package genesis.nebula.data.source.database.api

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.user.UserEntity

class Migration23UserTypeToken : TypeToken<UserEntity>()
