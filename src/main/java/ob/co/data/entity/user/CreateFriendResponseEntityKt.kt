/*
 * Flattens a friend-creation response into CreatedFriend, taking the token and zodiac from the
 * nested member.
 */
package ob.co.data.entity.user

import ob.co.data.entity.zodiac.toDomain
import unnamed.CreatedFriend

fun CreateFriendResponseEntity.toDomain(): CreatedFriend {
    return CreatedFriend(
        userId = userId,
        token = member.token,
        zodiac = member.zodiac.toDomain(),
    )
}
