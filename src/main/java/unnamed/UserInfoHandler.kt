/*
 * Maps a UserInfoEntityResponse's user to the model for the given userId, then caches and saves it
 * through the store, returning Unit.
 */
package unnamed

import genesis.nebula.data.entity.user.UserInfoEntityResponse
import genesis.nebula.data.entity.user.map

class UserInfoHandler(
    private val store: OnboardingNavigator,
    private val userId: String
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        val userEntityResponse = it as UserInfoEntityResponse
        val user = userEntityResponse.user.map(userId)
        store.cacheAndSaveUser(user)
        return Unit
    }
}
