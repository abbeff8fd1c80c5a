package unnamed

/**
 * Маппер списка комнат.
 */
internal val RoomListMapper2: (List<ChatInfoEntity>) -> List<Any> = {
    it.map(BundleExtensions::toRoomItem)
}
