package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

class InvitePartnerAction(
    private val presenter: PartnerInviteHandler, private val partner: CompatibilityInvitedPartner
) : (Unit) -> Any? {

    /**
     * Ignores its Unit argument; mainUserId takes the partner's mainUserId, not partnerId.
     */
    override fun invoke(unit: Unit): Any? = presenter.partnerService.connectPartner(
        partnerId = partner.partnerId, mainUserId = partner.mainUserId
    )
}
