package unnamed

import io.reactivex.Single
import io.reactivex.Flowable

interface ChatStorage {

    fun getRoom(roomId: String): Single<*>

    /**
     * Flattens all rooms into four lists and saves each list once. users and payloads come from
     * the same suggestions, so index i in both refers to one suggestion.
     */
    fun saveRooms(rooms: List<ChatState>) {
        val roomIds = ArrayList<String?>()
        val messages = ArrayList<UserContext>()
        val payloads = ArrayList<Any?>()
        val users = ArrayList<Any?>()
        rooms.forEach { room: ChatState ->
            roomIds.add(room.header)
            messages.addAll(room.messages)
            val suggestions = room.suggestions
            users.addAll(
                suggestions.map { suggestion: Suggestion ->
                    suggestion.group
                },
            )
            payloads.addAll(
                suggestions.map { suggestion: Suggestion ->
                    suggestion.member
                },
            )
        }
        // Saves room ids first, then messages, then users, then payloads.
        saveRoomIds(roomIds)
        saveMessages(messages)
        saveRoomUsers(users)
        saveMessageRooms(payloads)
    }

    fun saveMessageRooms(payload: ArrayList<Any?>)

    fun saveRoomUsers(users: ArrayList<Any?>)

    fun deleteMessages(roomId: String)

    fun getMessagesFlow(sessionMembers: List<MessageWithSender?>): MessagesFlow

    fun saveMessageIds(sessions: ArrayList<RoomMessage>)

    fun saveRoomIds(rooms: ArrayList<String?>)

    fun getMessages(roomId: String?): Single<*>

    fun observeRooms(userId: String): Flowable<List<ChatState>>

    /**
     * Each message adds exactly one session and one user, so the two lists stay index-aligned.
     */
    fun saveMessages(messages: List<UserContext>) {
        val sessions = ArrayList<RoomMessage>()
        val users = ArrayList<Any?>()
        messages.forEach { member ->
            sessions.add(member.session)
            users.add(member.user)
        }
        saveMessageIds(sessions)
        // Each affected room is handled once
        sessions.mapTo(HashSet()) { it.roomId }.forEach { roomId ->
            deleteMessages(roomId)
        }
        saveMessageRooms(users)
    }

    fun getRoomInfo(sessionId: String): Single<*>

    fun observeAllRooms(): Flowable<MutableList<ChatState>?>

    fun observeMessages(): Flowable<MutableList<*>?>?
}
