package unnamed

class BalanceScreenCondition(
    private val settings: RemoteConfig,
    private val balanceRepository: SubscriptionInteractor
) : ScreenController {

    override fun reset() {
        // isVisible reads currentState() fresh on every access.
        balanceRepository.repository.refresh()
    }

    override val isVisible: Boolean
        get() = with(settings.chatSpecialOfferConfig) {
            if (
                openAfterBalanceScreen &&
                balanceRepository.repository.currentState() >= 2
            ) {
                true
            } else {
                false
            }
        }
}
