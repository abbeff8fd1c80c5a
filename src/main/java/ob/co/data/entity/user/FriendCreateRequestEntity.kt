/*
 * Request body for creating a friend; every field is a nullable string except the required member
 * type, and Gson writes the snake_case keys.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName

class FriendCreateRequestEntity(
    @SerializedName("birth_day")
    val birthDay: String?,
    @SerializedName("birth_time")
    val birthTime: String?,
    val gender: String?,
    val name: String?,
    @SerializedName("birth_place")
    val place: String?,
    val latitude: String?,
    val longitude: String?,
    @SerializedName("member_type")
    val memberType: String
)
