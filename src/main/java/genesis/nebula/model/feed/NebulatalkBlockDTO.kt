/*
 * Groups an optional title with a list of posts as one feed entry.
 */
package genesis.nebula.model.feed

import unnamed.NebulatalkPostDTO

class NebulatalkBlockDTO(
    val title: String?,
    val posts: List<NebulatalkPostDTO>
) : FeedItemDTO
