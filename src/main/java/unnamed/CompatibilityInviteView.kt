/*
 * View callbacks for an invited partner, possibly null, or a cancelled invite.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

interface CompatibilityInviteView : FragmentHelperContract {

    fun onPartnerInvited(partner: CompatibilityInvitedPartner?)

    fun onInviteCancelled()
}
