/*
 * Click callback that ignores the clicked tab and reports its bound partner to onPartnerSelected.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

class PartnerClickHandler(
    val partner: CompatibilityInvitedPartner,
    val onPartnerSelected: InvitedPartnerCallback,
) : (MainTab) -> Unit {
    override fun invoke(p1: MainTab) {
        onPartnerSelected.invoke(partner)
    }
}
