package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

/**
 * On the back end's answer to the load, the user it answered becomes the app's user (its token and
 * the user stored), so the requests that follow are sent again as that user.
 */
class ResendAction(
    private val sessionStorage: UserInteractor,
    private val holder: LabeledItem,
) : (BaseResponse<CreateUserResponseEntity>) -> Unit {

    override fun invoke(response: BaseResponse<CreateUserResponseEntity>) {
        sessionStorage.userRepository.saveCreatedUser(response, holder.icon.toRequest(aaid = holder.icon.chatRequest?.aaid))
    }
}
