package unnamed

import genesis.nebula.module.common.model.WebPage

class ClearCacheLambda(private val fragment: AstrologerReportsFragment) : Function0<Unit> {
    override fun invoke() {
        // Only tracks a WebPage.Reports event through the fragment's presenter.
        fragment.presenter.trackEvent(WebPage.Reports)
    }
}
