/*
 * View contract for partner onboarding that shows an invited partner for an onboarding type, or a
 * result web page.
 */
package unnamed;

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner;
import genesis.nebula.model.remotedata.OnboardingType;
import genesis.nebula.module.common.model.WebPage;

public interface PartnerOnboardingView extends FragmentHelperContract {
    void showInvitedPartner(OnboardingType onboardingType, CompatibilityInvitedPartner compatibilityInvitedPartner);

    void showResult(WebPage webPage);
}
