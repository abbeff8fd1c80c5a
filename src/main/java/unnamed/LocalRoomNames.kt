package unnamed

// The names the room screens, presenters and data layer give the same models.

typealias RoomListItem = HistoryItem
typealias LocalRoom = HistoryItem
typealias RoomItem = DismissCallback
typealias ModelType = LocalRoomDTO
typealias RoomEntity = LocalRoomDTO
typealias Room = LocalRoomDTO
typealias OpenRoom = SearchFilter
typealias CommentsParent3 = SearchFilter
typealias BaseRoomMessage = NebulatalkMessage
typealias NebulatalkMessageResponse = NebulatalkMessage
typealias RoomWithMessages = PaginatedList<NebulatalkMessage>
typealias RoomUser = UserProfile
