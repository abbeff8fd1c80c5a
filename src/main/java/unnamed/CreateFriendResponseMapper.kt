/*
 * Function object that converts a create-friend response entity into a domain friend through the
 * entity's map extension.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.entity.user.map
import kotlin.jvm.internal.Lambda

object CreateFriendResponseMapper : Lambda<Friend>(1), Function1<CreateFriendResponseEntity, Friend> {
    override fun invoke(entity: CreateFriendResponseEntity): Friend {
        return entity.map()
    }
}
