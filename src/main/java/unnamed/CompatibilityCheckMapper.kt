package unnamed

class CompatibilityCheckMapper(
    private val repository: UserDataGateway,
    private val type: PartnerData.PartnerType,
    private val user: MemberProfile,
    private val source: String
) : (Any) -> Any {

    override fun invoke(token: Any): Any {
        // Input must be a TokenInfo or the cast throws; partner types map by enum name.
        token as TokenInfo
        return repository.compatibilityUseCase
            .ensureUserLocation(PartnerInfo(token.id, PartnerInfo.PartnerType.valueOf(type.name), user.message), source)
            .map(ReportResponseMapper(token))
    }
}
