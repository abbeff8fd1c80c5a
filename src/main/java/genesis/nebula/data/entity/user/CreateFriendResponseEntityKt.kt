package genesis.nebula.data.entity.user

import genesis.nebula.data.entity.zodiac.toDomain
import unnamed.Friend

/**
 * Friend takes userId, token and zodiac by position, so argument order matters.
 */
fun CreateFriendResponseEntity.toDomain(): Friend {
    return Friend(
        userId,
        member.token,
        member.zodiac.toDomain(),
    )
}

/** The same mapping under the name the repository's mappers call. */
fun CreateFriendResponseEntity.map(): Friend = toDomain()
