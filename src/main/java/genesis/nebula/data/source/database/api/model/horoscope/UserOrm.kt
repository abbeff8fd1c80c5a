package genesis.nebula.data.source.database.api.model.horoscope

import genesis.nebula.data.entity.user.UserEntity

/**
 * A row of the database's user table: the user entity as stored (a JSON column), and whether it
 * is the app's user or one of their friends.
 */
class UserOrm(
    val id: String,
    val user: UserEntity,
    val isMe: Boolean,
)
