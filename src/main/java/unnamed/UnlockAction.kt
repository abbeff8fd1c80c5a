/*
 * A callback that has the presenter's router show an offer for its report: the Unlock invitation
 * type when the option is BuyAndInvite, otherwise Empty.
 */
package unnamed

class UnlockAction(val owner: UnlockReportPresenter) :
    Function0<Unit> {

    override fun invoke() {
        owner.router.showOffer(
            if (owner.unlockOption == CompatibilityUnlockReportFragment.UnlockOption.BuyAndInvite)
                InvitationFragment.Factory.InvitationType.Unlock
            else InvitationFragment.Factory.InvitationType.Empty,
            owner.report
        )
    }
}
