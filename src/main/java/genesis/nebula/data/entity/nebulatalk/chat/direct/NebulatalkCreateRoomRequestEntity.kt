package genesis.nebula.data.entity.nebulatalk.chat.direct

import com.google.gson.annotations.SerializedName

/**
 * Opens (or finds) the direct chat with a member.
 */
class NebulatalkCreateRoomRequestEntity(
    @SerializedName("member_uuid")
    val memberUuid: String,
)
