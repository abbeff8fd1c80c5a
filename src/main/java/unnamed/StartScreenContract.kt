package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.module.common.model.WebPage

/**
 * The first-run start screen's presenter as its screen calls it (see CompatibilityStartFragment's
 * calls and StartScreenPresenter): a policy link, and the buttons that begin the onboarding.
 */
interface StartScreenContract : ViewPresenter<CompatibilityInvitationView> {

    fun onLinkClick(webPage: WebPage)

    fun onContinue(invitedPartner: CompatibilityInvitedPartner?)

    fun onJoinPartner(invitedPartner: CompatibilityInvitedPartner?)

    fun onStart()

    fun onStop()

    fun onDestroy()
}
