/*
 * Function object that turns stored friend rows into domain users, one per row, by converting each
 * row's user entity.
 */
package unnamed

import genesis.nebula.data.entity.user.toDomain
import genesis.nebula.data.source.database.api.model.horoscope.UserOrm
import kotlin.jvm.internal.Lambda

object FriendListMapper : Lambda<List<User>>(1), Function1<List<UserOrm>, List<User>> {
    override fun invoke(list: List<UserOrm>): List<User> {
        return list.map {
            it.user.toDomain()
        }
    }
}
