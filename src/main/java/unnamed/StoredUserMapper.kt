package unnamed

import genesis.nebula.data.entity.user.toDomain
import genesis.nebula.data.source.database.api.model.horoscope.UserOrm
import io.reactivex.functions.Function

/**
 * The user row of the database, as the app's user.
 */
object StoredUserMapper : Function<UserOrm, User> {

    override fun apply(row: UserOrm): User = row.user.toDomain()
}
