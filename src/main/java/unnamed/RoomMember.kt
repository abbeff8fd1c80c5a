/*
 * Pairs a room id with the id of one member.
 */
package unnamed

class RoomMember(val roomId: String, val memberId: String)
