package genesis.nebula.data.entity.nebulatalk

import com.google.gson.annotations.SerializedName

/**
 * One post of the feed.
 */
class NebulatalkPostEntity(
    val uuid: String,
    val title: String,
    @SerializedName("created_at")
    val createdAt: Long,
    val meta: NebulatalkPostMetaEntity,
    val user: NebulatalkUserEntity,
    val content: List<NebulatalkPostContentEntity>,
)
