package unnamed

class ProfileRedirectRule(
    private val profileRepo: RemoteConfig,
    private val tracker: SubscriptionInteractor,
) : ScreenController {

    override fun reset() {
        tracker.repository.resetCount()
    }

    /**
     * Visible only when the config flag is on and the count has reached two.
     */
    override fun isVisible(): Boolean {
        return profileRepo.getChatSpecialOfferConfig().openAfterProfileScreen &&
            tracker.repository.getCount() >= 2
    }
}
