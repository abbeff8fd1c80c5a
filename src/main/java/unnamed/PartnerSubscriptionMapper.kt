/*
 * Builds a partner record from the response's partner id, the stored type and the user id, then
 * asks the use case to ensure the user location for it.
 */
package unnamed

class PartnerSubscriptionMapper(
    private val facade: CompatibilityFacade,
    private val partnerType: PartnerTypes.PartnerType,
    private val eventData: EventData,
    private val source: String
) : (TokenInfo) -> Any? {
    override fun invoke(response: TokenInfo): Any? {
        val rateUseCase = facade.getCompatibilityUseCase()
        val userId = eventData.userId
        val partnerId = response.partnerId
        // Maps by constant name, so a name missing from PartnerInfo.PartnerType throws
        // IllegalArgumentException.
        val type = PartnerInfo.PartnerType.valueOf(partnerType.name)
        return rateUseCase.ensureUserLocation(PartnerInfo(partnerId, type, userId), source)
    }
}
