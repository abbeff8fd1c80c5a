package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

/**
 * The invited partner's reader as its callbacks call it (see InvitePartnerAction,
 * CompatibilityInviteCallback and SubmitAction): it joins the partner that an invitation link
 * names to the inviter's report, and logs where the invitation came from.
 */
interface PartnerInviteHandler {

    val partnerService: FeedInteractor

    fun logInvitationSource(accepted: Boolean, partner: CompatibilityInvitedPartner? = null, source: String? = null)
}

/** Where the reader hands an invitation's partner on (null when the invitation could not be read). */
typealias InvitedPartnerCallback = (CompatibilityInvitedPartner?) -> Unit
