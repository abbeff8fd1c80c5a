/*
 * Holds one CompatibilityInvitedPartner in a read-only property.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

class InvitedPartnerHolder(val partner: CompatibilityInvitedPartner)
