/*
 * Handles the response to creating a user by storing the response's token through the owner's
 * apiTokenPreferences.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity

internal class ApiTokenSaver(private val owner: UserRepositoryImpl) : Function1<CreateUserResponseEntity, Unit> {
    override fun invoke(response: CreateUserResponseEntity) {
        owner.apiTokenPreferences.saveUserToken(response.token)
    }
}
