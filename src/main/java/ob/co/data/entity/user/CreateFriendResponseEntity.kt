/*
 * Response body for friend creation; Gson reads the id from the user_id key.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName

class CreateFriendResponseEntity(
    @SerializedName("user_id")
    val userId: String,
    val member: UserInfoEntity
)
