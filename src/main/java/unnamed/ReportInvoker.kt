/*
 * A no-argument callback that opens the detail for the stored partner through the owner presenter.
 */
package unnamed

class ReportInvoker(val owner: CompatibilityTabPresenter, val report: PartnerItem): () -> Unit {

    override operator fun invoke() {
        owner.openPartnerDetail(report)
    }
}
