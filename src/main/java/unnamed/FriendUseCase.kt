package unnamed

/** The friends (members) use case: the friend repository that the compatibility interactors reach. */
class FriendUseCase(val repository: ChatRoomApi)
