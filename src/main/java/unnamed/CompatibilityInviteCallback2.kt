/*
 * A callback taking Unit that, when invoked, logs the invitation source on the screen for its
 * partner and then reports the COMPATIBILITY entry point.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

class CompatibilityInviteCallback2(
    val screen: CompatibilityScreen,
    val partner: CompatibilityInvitedPartner,
    val onCompatibilitySelected: (EntryPoint) -> Unit
): Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        screen.logInvitationSource(false, partner)
        onCompatibilitySelected(EntryPoint.COMPATIBILITY)
    }
}
