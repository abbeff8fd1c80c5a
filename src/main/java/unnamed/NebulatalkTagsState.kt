package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkTagEntity

/**
 * tags starts as empty rather than null. tagNames and query start as null.
 */
class NebulatalkTagsState {
    var tags: List<NebulatalkTagEntity> = emptyList()
    var tagNames: List<String>? = null
    var query: String? = null
}
