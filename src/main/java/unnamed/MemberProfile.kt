/*
 * Holds a member's profile data; every field except memberType may be null.
 */
package unnamed

class MemberProfile(
    val id: String?,
    val name: String?,
    val gender: Gender?,
    val photoUrl: String?,
    val details: ProfileDetails?,
    val memberType: String
)
