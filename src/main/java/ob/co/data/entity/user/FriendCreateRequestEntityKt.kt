/*
 * Turns domain friend input into the request body, converting typed values into strings.
 */
package ob.co.data.entity.user

import unnamed.FriendCreateInput

fun FriendCreateInput.toEntity(): FriendCreateRequestEntity {
    // Goes through GenderEntity, so the value sent is its title, e.g. NonBinary becomes
    // non-binary.
    val gender: String? = gender?.toEntity()?.title
    val place: String? = birthPlace?.name
    // A missing place or coordinate stays null; otherwise the Double's text is sent, e.g. 51.5
    // becomes "51.5".
    val latitude: String? = birthPlace?.latitude?.toString()
    val longitude: String? = birthPlace?.longitude?.toString()
    val memberType: String = memberType.name.lowercase()
    return FriendCreateRequestEntity(
        place = place,
        birthDay = birthDay,
        birthTime = birthTime,
        latitude = latitude,
        longitude = longitude,
        memberType = memberType,
        gender = gender,
        name = name,
    )
}
