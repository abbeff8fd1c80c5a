/*
 * Navigates to the astrologer profile with the given chat data, then logs a profile-tap event for
 * the owner's astrologer.
 */
package unnamed

class ProfileOpenAction(
    val owner: AstrologerProfilePresenter2,
    val profileSource: AstrologerChatData,
) : Function0<Unit> {
    override fun invoke() {
        owner.router.navigate(ChatContext.AstrologerProfile, profileSource)
        val event = AstrologerChatEvent.AstrologerProfileChatTap(owner.astrologer)
        owner.analyticsService.logEvent(event)
    }
}
