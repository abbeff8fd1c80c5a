/*
 * Three chat room kinds: two-member, group and local room.
 */
package unnamed

enum class DirectChatRoomType {
    TWO_MEMBER,
    GROUP,
    LOCAL_ROOM,
}
