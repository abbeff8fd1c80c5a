/*
 * Loads an advanced compatibility report with articles for a friend entry's user id through the
 * host's compatibility use case.
 */
package unnamed

class PurchaseInvoker(val host: CompatibilityFacade) : (FriendEntry) -> Any? {
    override fun invoke(userId: FriendEntry): Any? {
        return host.compatibilityUseCase.loadReportWithArticles(
            userId.userId,
            CompatibilityRequest(
                1,
                option = CompatibilityOption.Advanced
            ).mapAstrologerDto()
        )
    }

}
