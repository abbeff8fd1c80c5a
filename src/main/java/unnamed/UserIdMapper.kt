/*
 * Turns a created user's response into a ResetDuration by passing the new user id to the
 * repository's findByName.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity

class UserIdMapper(
    private val owner: UserRepositoryImpl
) : Function1<CreateUserResponseEntity, ResetDuration> {

    override fun invoke(result: CreateUserResponseEntity): ResetDuration {
        return owner.findByName(result.userId)
    }
}
