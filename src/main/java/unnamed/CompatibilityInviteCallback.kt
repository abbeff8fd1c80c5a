/*
 * On invocation, logs the invitation source for the partner with the flag true, then hands
 * MainTab.COMPATIBILITY to onComplete; the Unit argument is ignored.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

internal class CompatibilityInviteCallback(
    private val handler: PartnerInviteHandler,
    private val partner: CompatibilityInvitedPartner,
    private val onComplete: (MainTab) -> Unit
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        handler.logInvitationSource(true, partner)
        onComplete(MainTab.COMPATIBILITY)
    }
}
