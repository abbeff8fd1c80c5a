package unnamed

/**
 * Holds one RoomListItem config and has no behaviour of its own.
 */
class ConfigHolder3(val config: RoomListItem)
