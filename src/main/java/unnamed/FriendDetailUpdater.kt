/*
 * For a non-null friend type, sets the partner's zodiac sign from that name and then sends flow
 * analytics.
 */
package unnamed

class FriendDetailUpdater(val presenter: CompatibilityReportPresenter) : (TokenInfo) -> Unit {
    override fun invoke(friend: TokenInfo) {
        friend.type?.let { label ->
            presenter.detailType.partner().zodiacSign = ZodiacSign2.fromName(label)
            presenter.sendFlowAnalytics()
        }
    }
}
