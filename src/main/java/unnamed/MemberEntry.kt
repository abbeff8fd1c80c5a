/*
 * Pairs a required member card with an optional room member.
 */
package unnamed

class MemberEntry(
    val group: RoomMember?,
    val member: UserCard
)
