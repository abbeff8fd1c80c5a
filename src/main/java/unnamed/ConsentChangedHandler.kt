/*
 * Copies the premium DTO's isWebPremium flag into the host logger's WebPremium attribute.
 */
package unnamed

class ConsentChangedHandler(private val host: SubscriptionManager) :
    Function1<PremiumDto, Unit> {
    override fun invoke(it: PremiumDto) {
        host.eventLogger.setUserAttribute(AttributeSource.WebPremium(it.isWebPremium))
    }
}
