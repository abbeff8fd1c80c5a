/*
 * Serializable search parameters: a mutable query and range, and a fixed filter type that defaults
 * to TWO_MEMBER.
 */
package unnamed

import java.io.Serializable
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

class SearchFilter(
    var query: String? = null,
    var range: NebulatalkUser? = null,
    val filterType: RoomType = RoomType.TWO_MEMBER
) : Serializable
