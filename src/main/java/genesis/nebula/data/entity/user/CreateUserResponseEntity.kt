/*
 * Gson reply to creating a user: user_id, token and the UserInfoEntity.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

class CreateUserResponseEntity(
    @SerializedName("user_id")
    val userId: String,
    val token: String,
    val user: UserInfoEntity
)
