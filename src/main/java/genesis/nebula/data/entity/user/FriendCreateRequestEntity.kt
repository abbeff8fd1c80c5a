/*
 * Flattens a domain FriendCreateRequest into a Gson body with snake_case keys. Every value is a
 * nullable string except memberType.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName
import unnamed.FriendCreateRequest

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

fun FriendCreateRequest.toEntity(): FriendCreateRequestEntity {
    val place = birthPlace
    /**
     * Coordinates are sent as strings, so 50.45 becomes "50.45", and they are null whenever the
     * place is null. memberType's name is lowercased, so Friend is sent as friend.
     */
    return FriendCreateRequestEntity(
        birthDay = birthDay,
        birthTime = birthTime,
        gender = gender?.toEntity()?.title,
        name = name,
        place = place?.name,
        latitude = place?.latitude?.toString(),
        longitude = place?.longitude?.toString(),
        memberType = memberType.name.lowercase()
    )
}
