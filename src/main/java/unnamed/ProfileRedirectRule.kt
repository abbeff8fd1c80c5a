/*
 * Visibility rule gated by a remote config flag and a page counter kept in the tracker's
 * repository; each reset increments that counter.
 */
package unnamed

class ProfileRedirectRule(
    private val profileRepo: RemoteConfig,
    private val tracker: SubscriptionInteractor,
) : ScreenController {

    override fun reset() {
        tracker.repository.incrementPage()
    }

    override fun isVisible(): Boolean {
        // For example, with the flag on, a page count of 1 gives false and 2 gives true.
        return profileRepo.chatSpecialOfferConfig.openAfterProfileScreen &&
            tracker.repository.getPage() >= 2
    }
}
