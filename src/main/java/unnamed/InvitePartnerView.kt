/*
 * View contract for inviting a partner: shows user data, optional partner data, the remaining
 * amount and a footer, and reports selection, dismissal and back.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

interface InvitePartnerView : FragmentHelperContract {
    fun showInvite(
        userData: EventData,
        partnerData: EventData?,
        amountLeft: String?,
        invitedPartner: CompatibilityInvitedPartner?,
        showFooter: Boolean,
    )

    fun onPartnerSelected(onboardingFlowType: OnboardingField, eventData: EventData): Unit?

    fun onPartnerDismissed(onboardingFlowType: OnboardingField, eventData: EventData): Unit?

    fun onBackPressed()
}
