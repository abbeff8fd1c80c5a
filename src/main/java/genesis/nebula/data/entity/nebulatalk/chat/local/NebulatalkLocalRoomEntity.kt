package genesis.nebula.data.entity.nebulatalk.chat.local

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageEntity

/**
 * A local room: a chat bound to a place, with its members' count and the viewer's part in it.
 */
class NebulatalkLocalRoomEntity(
    val uuid: String,
    val title: String,
    val description: String?,
    val image: String?,
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("place_name")
    val placeName: String,
    val latitude: Double,
    val longitude: Double,
    @SerializedName("members_count")
    val membersCount: Int,
    @SerializedName("is_member")
    val isMember: Boolean,
    @SerializedName("is_owner")
    val isOwner: Boolean,
    @SerializedName("is_muted")
    val isMuted: Boolean,
    @SerializedName("last_message")
    val lastMessage: NebulatalkMessageEntity?,
    @SerializedName("created_at")
    val createdAt: Long,
    /** Kilometres from the place the rooms were looked up around; absent elsewhere. */
    val distance: Double?,
)
