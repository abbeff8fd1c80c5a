/*
 * Allows access only for non-anonymous users; userUseCase must be assigned before isAllowed is
 * called.
 */
package unnamed

internal class PremiumChecker : PremiumPredicate {

    lateinit var userUseCase: UserInteractor

    override fun isAllowed(): Boolean = !userUseCase.userRepository.isAnonymous()
}
