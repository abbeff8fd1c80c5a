package unnamed

import genesis.nebula.module.common.model.WebPage

class ClearCacheLambda(private val fragment: AstrologerReportsFragment) : Function0<Unit> {
    override fun invoke() {
        // The terms link opens the terms of service through the fragment's presenter.
        fragment.presenter.showError(WebPage.TermOfService)
    }
}
