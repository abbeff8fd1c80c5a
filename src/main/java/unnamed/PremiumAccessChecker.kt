/*
 * Reports enabled only when the review-prompt flag is set and premiumUseCase has data with an
 * unsuppressed repository.
 */
package unnamed

class PremiumAccessChecker : Flaggable {
    lateinit var premiumUseCase: RepositoryHolder5
    lateinit var subscriptionHelper: RoomStore
    lateinit var config: RemoteConfig

    override fun isEnabled(): Boolean {
        // A null premium status fails the web check, but a null active purchase passes the in-app
        // check.
        return config.isReviewPromptShown &&
                premiumUseCase.hasData() &&
                !premiumUseCase.repository.isSuppressed() &&
                premiumUseCase.repository.getPremiumStatus()?.isWebPremium == false &&
                premiumUseCase.repository.getActivePurchase()?.skuType != PaymentType.InAPP
    }
}
