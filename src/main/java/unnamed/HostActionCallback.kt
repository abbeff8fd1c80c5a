/*
 * When invoked, has the host fragment's presenter call showError with the privacy-policy page.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

class HostActionCallback(private val host: AstrologerReportsFragment) : () -> Unit {
    override fun invoke() {
        host.presenter.showError(WebPage.PrivacyPolicy)
    }
}
