/*
 * Reports an enabled state read live from the user repository; userUseCase must be set before the
 * first read, or the access throws.
 */
package unnamed

class UserUseCaseGate : Toggleable2 {
    lateinit var userUseCase: UserInteractor

    override val isEnabled: Boolean
        get() = userUseCase.userRepository.isEnabled
}
