/*
 * Response body for user creation: an id under user_id, a token, and user details.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName

class CreateUserResponseEntity(
    @SerializedName("user_id")
    val userId: String,
    val token: String,
    val user: UserInfoEntity
)
