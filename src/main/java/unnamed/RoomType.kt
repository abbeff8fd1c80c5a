/*
 * The three room kinds: two-member, group and local.
 */
package unnamed

enum class RoomType {

    TWO_MEMBER,
    GROUP,
    LOCAL_ROOM,
}
