/*
 * Holds one RoomListItem, exposed as config.
 */
package unnamed

class LocalRoomCreatedEvent(val config: RoomListItem)
