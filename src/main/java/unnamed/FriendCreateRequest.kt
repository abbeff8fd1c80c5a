package unnamed

import genesis.nebula.model.horoscope.BirthPlace

/**
 * A friend (or partner) to add: their birth data, name and the kind of member they are.
 */
class FriendCreateRequest(
    val birthDay: String?,
    val birthTime: String?,
    val gender: Gender?,
    val name: String?,
    val birthPlace: BirthPlace?,
    val memberType: MemberType,
)

/**
 * The kinds of member a user adds: a friend, a partner, or the partner of a compatibility report.
 */
enum class MemberType {
    Friend,
    Partner,
    Compatibility,
}
