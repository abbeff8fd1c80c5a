/*
 * Shows the chat special offer only when config allows opening after the balance screen and the
 * repository's loaded count is at least 2.
 */
package unnamed

class BalanceScreenCondition(
    private val settings: RemoteConfig,
    private val balanceRepository: SubscriptionInteractor
) : ScreenController {

    override fun reset() {
        // isVisible reads the count fresh on every call.
        balanceRepository.repository.incrementLoadedCount()
    }

    override fun isVisible(): Boolean =
        with(settings.chatSpecialOfferConfig) {
            // A loaded count of 1 gives false, 2 or more gives true.
            if (
                openAfterBalanceScreen &&
                balanceRepository.repository.getLoadedCount() >= 2
            ) {
                true
            } else {
                false
            }
        }
}
