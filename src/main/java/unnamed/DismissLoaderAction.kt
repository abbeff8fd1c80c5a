package unnamed

import genesis.nebula.module.common.model.WebPage

/** The reports screen's refund link: opens the delivery, return and refund policy through its presenter. */
class DismissLoaderAction(private val fragment: AstrologerReportsFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.showError(WebPage.DeliveryReturnRefundPolicy)
    }
}
