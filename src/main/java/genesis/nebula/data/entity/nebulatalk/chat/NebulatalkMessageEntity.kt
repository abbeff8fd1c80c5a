package genesis.nebula.data.entity.nebulatalk.chat

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.nebulatalk.NebulatalkUserEntity

/**
 * One message of a room's chat; is_own tells whether the viewer wrote it.
 */
class NebulatalkMessageEntity(
    val uuid: String,
    val body: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("is_own")
    val isOwn: Boolean,
    @SerializedName("is_checked")
    val isChecked: Boolean,
    val user: NebulatalkUserEntity,
)
