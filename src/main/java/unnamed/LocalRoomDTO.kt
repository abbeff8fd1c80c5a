package unnamed

import java.io.Serializable

/**
 * A local room as the data layer gives it: a chat bound to a place, its members' count and the
 * user's part in it (member, owner, muted), its last message and, in a search around a place, its
 * distance in kilometres.
 */
class LocalRoomDTO(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val placeName: String,
    val latitude: Double,
    val longitude: Double,
    val membersCount: Int,
    val isMember: Boolean,
    val isOwner: Boolean,
    val isMuted: Boolean,
    val lastMessage: NebulatalkMessage?,
    val createdAt: Long,
    val distanceKm: Double?,
) {
    /** When the room last changed: its last message, else its making. */
    val timeInfo: RoomTime
        get() = RoomTime(lastMessage?.createdAt ?: createdAt)

    class RoomTime(val timestamp: Long)
}

/** The room as its list rows, chat and settings show it. */
fun LocalRoomDTO.toUserProfile(): HistoryItem = HistoryItem(
    id = id,
    title = title,
    description = description,
    imageUrl = imageUrl,
    placeName = placeName,
    membersCount = membersCount,
    isOwner = isOwner,
    isMuted = isMuted,
    isLocal = isMember,
    lastMessage = lastMessage,
    distanceKm = distanceKm,
)

/**
 * A row of a room list (the user's rooms, or the rooms around a place), also the room that its chat
 * and settings screens show; isLocal tells that the user is a member. Serializable, so that it
 * travels in a screen's arguments; the last message and the click action stay behind.
 */
class HistoryItem(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val placeName: String,
    val membersCount: Int,
    val isOwner: Boolean,
    var isMuted: Boolean,
    var isLocal: Boolean,
    @Transient val lastMessage: NebulatalkMessage?,
    val distanceKm: Double?,
) : DismissCallback, Serializable {

    @Transient
    var onClick: ((String) -> Unit)? = null

    val roomId: String get() = id
    val senderId: String get() = id
    val image: String? get() = imageUrl
    val muted: Boolean get() = isMuted
    val message: NebulatalkMessage? get() = lastMessage

    /** Rooms promoted by the community team; none are marked so by the back end. */
    val promoted: Boolean get() = false

    /** Nearest first, where a distance is known. */
    val sortOrder: Double? get() = distanceKm

    /** The notification state of the room: true while it is muted. */
    var unread: Boolean
        get() = isMuted
        set(value) {
            isMuted = value
        }
    var notificationState: Boolean
        get() = isMuted
        set(value) {
            isMuted = value
        }

    // What the room's settings show.
    fun header(): String = title
    fun subtitle(): String = placeName
    fun description(): String? = description
    fun members(): Int = membersCount
    fun muted(): Boolean = isMuted
}

/** A row of a room list: a room, the find-nearby row or a title. */
interface DismissCallback

/** The rooms around a place: those the user is in (opened) and the others (closed). */
class ReportsResult(
    val opened: List<LocalRoomDTO>?,
    val closed: List<LocalRoomDTO>?,
)

/** The rooms around a place as their list shows them: the user's first, then the others. */
class NearbyRooms(
    openDate: List<HistoryItem>?,
    closeDate: List<HistoryItem>?,
) {
    val categories: List<HistoryItem>? = openDate
    val paywalls: List<HistoryItem>? = closeDate
}

/** The id of a message, as the room rows compare them. */
val NebulatalkMessage.messageId: String
    get() = id
