/*
 * Reports the user as authorized only while the funnel type is OpenTarget.Chat, and takes the id
 * from userUseCase; both lateinit fields must be set before either call.
 */
package unnamed

class ChatUserState : UserIdentity {

    lateinit var funnelUseCase: UserFunnelUseCase

    lateinit var userUseCase: UserInteractor

    override fun isAuthorized(): Boolean {
        return funnelUseCase.repository.funnelType == OpenTarget.Chat
    }

    override fun getUserId(): String? = userUseCase.getUserId()
}
