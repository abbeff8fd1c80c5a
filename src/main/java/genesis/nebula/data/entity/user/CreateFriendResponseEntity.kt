/*
 * Gson reply to creating a friend: the user_id plus that member's UserInfoEntity.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

class CreateFriendResponseEntity(
    @SerializedName("user_id")
    val userId: String,
    val member: UserInfoEntity,
)
