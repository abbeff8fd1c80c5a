/*
 * Completes user creation from the server response. It builds the user from the request and fills
 * in id, gender and zodiac sign, then saves the user. Finally it stores the returned token and
 * clears the temporary token.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.entity.user.GenderEntity
import genesis.nebula.data.entity.user.map
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import java.util.Date
import kotlin.Unit
import kotlin.jvm.functions.Function1

class UserCreatedHandler(
    private val userService: UserRepositoryImpl,
    private val request: LabeledItem
) : Function1<BaseResponse<*>, Unit> {
    override fun invoke(response: BaseResponse<*>) {
        val data = response.data as CreateUserResponseEntity
        val user = request.icon.map()
        user.id = data.userId
        // Only anonymous users with no gender get `NonBinary`; every other user keeps the gender
        // as mapped.
        if (user.isAnonymous && user.gender == null) {
            user.gender = GenderEntity.NonBinary
        }
        user.zodiacSignType = ZodiacSignTypeEntity.type(Date(user.birthDate))
        userService.cacheAndSaveUser(user)
        userService.apiTokenPreferences.saveUserToken(data.token)
        userService.getTempTokenStorage().setToken(null)
    }
}
