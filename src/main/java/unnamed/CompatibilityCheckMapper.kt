/*
 * Loads a compatibility report for a Friend through the repository, keyed by the friend's id, the
 * partner type and the user name, then maps it with the friend's id and token; an unmatched
 * partner type name throws.
 */
package unnamed

import io.reactivex.Single

class CompatibilityCheckMapper(
    private val repository: UserDataGateway,
    private val type: PartnerTypes.PartnerType,
    private val user: FriendCreateRequest,
    private val source: String
) : (Friend) -> Single<ReportHolder> {

    override fun invoke(token: Friend): Single<ReportHolder> {
        // Partner types map by enum name.
        return repository.compatibilityUseCase
            .loadLocation(PartnerInfo(token.userId, PartnerInfo.PartnerType.valueOf(type.name), user.name), source)
            .map(ReportResponseMapper(TokenInfo(token.userId, token.token, null)))
    }
}
