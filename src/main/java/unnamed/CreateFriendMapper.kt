/*
 * Singleton function object that converts a create-friend response entity through its map()
 * extension.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.entity.user.map

object CreateFriendMapper : (CreateFriendResponseEntity) -> Any? {
    override fun invoke(entity: CreateFriendResponseEntity): Any? {
        return entity.map()
    }
}
