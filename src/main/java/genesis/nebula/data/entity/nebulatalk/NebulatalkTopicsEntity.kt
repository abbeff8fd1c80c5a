/*
 * A page of community topics and the next page's cursor, each topic with its counts and the
 * viewer's like.
 */
package genesis.nebula.data.entity.nebulatalk

import com.google.gson.annotations.SerializedName

/**
 * One page of topics.
 */
class NebulatalkTopicsEntity(
    val topics: List<NebulatalkTopicEntity>,
    @SerializedName("next_cursor")
    val nextCursor: String?,
)

/**
 * Mapping turns a null image into an empty string.
 */
class NebulatalkTopicEntity(
    val uuid: String,
    val title: String,
    val image: String?,
    val likes: Int,
    val comments: Int,
    @SerializedName("current_user_has_like")
    val currentUserHasLike: Boolean,
)
