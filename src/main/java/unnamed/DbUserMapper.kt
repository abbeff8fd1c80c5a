package unnamed

import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.source.database.api.model.horoscope.UserOrm
import io.reactivex.functions.Function

/**
 * The database's rows of the user (not their friends), as user entities.
 */
object DbUserMapper : Function<List<UserOrm>, List<UserEntity>> {

    override fun apply(rows: List<UserOrm>): List<UserEntity> = rows.filter { it.isMe }.map { it.user }
}
