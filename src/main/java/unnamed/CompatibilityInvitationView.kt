package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

/**
 * The first-run start screen's view (see StartScreenPresenter's calls and
 * CompatibilityStartFragment, which implements it): the background, the policy links and one of
 * its three states, each carrying the partner that the app was invited by, if any.
 */
interface CompatibilityInvitationView {

    /** Shows the policy links. */
    fun showError()

    /** Loads the background. */
    fun hideLoading()

    fun showInvitation(invitedPartner: CompatibilityInvitedPartner?)

    fun showInvitedPartners(title: String?, availableScopes: List<String>?, invitedPartner: CompatibilityInvitedPartner?)

    fun showPartner(title: String?, invitedPartner: CompatibilityInvitedPartner?)
}
