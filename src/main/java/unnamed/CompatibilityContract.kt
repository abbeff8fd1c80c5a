/*
 * Declares what a compatibility flow needs from its backing logic: the user and partner IDs,
 * checks for whether a partner exists or is invited, and a way to drop the partner.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import io.reactivex.disposables.Disposable
import genesis.nebula.model.user.User

/**
 * Partner state plus report and invitation creation; both creators return a Disposable.
 */
interface CompatibilityContract {

    fun getUserId(): String

    fun getPartnerId(): String

    fun isPartnerInvited(): Boolean

    fun hasPartner(): Boolean

    fun clearPartner()

    fun createCompatibilityReport(
        mainUser: User,
        partner: User,
        birthDateString: String,
        listener: AnalyticsUserIdSetter,
        reportSource: ReportSource
    ): Disposable

    /**
     * mainUserId is passed separately from mainUser, and the partner is a
     * CompatibilityInvitedPartner rather than a User.
     */
    fun createInvitation(
        mainUserId: String,
        mainUser: User,
        partner: CompatibilityInvitedPartner,
        listener: UserIdSyncAction,
        invitationSource: InvitationSource
    ): Disposable
}
