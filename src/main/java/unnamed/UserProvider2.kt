/*
 * Supplies the current user from the injected use case, which must be set before getUser is
 * called.
 */
package unnamed

class UserProvider2 : UserProvider3 {

    lateinit var userUseCase: UserInteractor

    override fun getUser() = userUseCase.getUser()
}
