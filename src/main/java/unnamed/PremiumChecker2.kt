/*
 * Reports premium status as whether the lateinit premium use case holds data.
 */
package unnamed

class PremiumChecker2 : UpsaleInteractor {

    lateinit var premiumUseCase: RepositoryHolder5

    override fun isPremium(): Boolean {
        return premiumUseCase.hasData()
    }
}
