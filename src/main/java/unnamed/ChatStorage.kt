package unnamed

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable

/**
 * The direct chats kept on the device (NebulaDatabase's nebulatalk tables): rooms, their members
 * and their newest messages, observed as they change.
 */
interface ChatStorage {

    /** The room's 30 newest messages, newest first. */
    fun fetchMessages(roomId: String): Single<List<UserContext>>

    /**
     * Flattens all rooms into four lists and saves each list once. Members and their cards come
     * from the same entries, so index i in both refers to one entry.
     */
    fun updateRooms(list: List<ChatState>) {
        val rooms = ArrayList<NamedEntity2>()
        val messages = ArrayList<UserContext>()
        val roomMembers = ArrayList<RoomMember>()
        val members = ArrayList<UserCard>()
        list.forEach { room ->
            room.header?.let(rooms::add)
            messages.addAll(room.messages)
            room.suggestions.orEmpty().forEach { entry ->
                entry.group?.let(roomMembers::add)
                members.add(entry.member)
            }
        }
        // Saves rooms first, then messages, then the rooms' members, then their cards.
        insertRooms(rooms)
        updateMessages(messages)
        insertRoomMembers(roomMembers)
        insertMembers(members)
    }

    fun insertMembers(list: ArrayList<UserCard>)

    fun insertRoomMembers(list: ArrayList<RoomMember>)

    /** Keeps the room's 30 newest messages. */
    fun deleteOldMessages(roomId: String)

    /** Removes the rooms with these ids, with their messages and members. */
    fun getMessagesFlow(roomIds: List<String>): Completable

    fun insertMessages(list: ArrayList<RoomMessage>)

    fun insertRooms(list: ArrayList<NamedEntity2>)

    fun getRoomIdByMessageId(messageId: String): Single<String>

    fun observeRoom(roomId: String): Flowable<List<ChatState>>

    /**
     * Each message adds exactly one row and one sender, so the two lists stay index-aligned.
     */
    fun updateMessages(list: List<UserContext>) {
        val rows = ArrayList<RoomMessage>()
        val senders = ArrayList<UserCard>()
        list.forEach { message ->
            message.session?.let(rows::add)
            senders.add(message.user)
        }
        insertMessages(rows)
        // Each affected room is trimmed once
        rows.mapTo(HashSet()) { it.roomId }.forEach(::deleteOldMessages)
        insertMembers(senders)
    }

    fun getRoomIdsByMemberId(memberId: String): Single<List<String>>

    fun observeRooms(): Flowable<List<ChatState>>

    /** The newest message of all rooms, with its sender. */
    fun observeMessages(): Flowable<List<UserContext>>
}
