package unnamed

/** Whether the user has premium, as the premium use case knows it now. */
class PremiumState(private val premiumUseCase: RepositoryHolder5) {
    val status: Boolean
        get() = premiumUseCase.hasData()
}
