/*
 * Lets Gson capture the UserEntity type at runtime for deserialization.
 */
package genesis.nebula.data.repository

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.user.UserEntity

class UserEntityTypeToken : TypeToken<UserEntity>()
