package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import genesis.nebula.module.common.aws.CompatibilityAddPartnerImage
import genesis.nebula.module.common.aws.ElevateCompatibilityReportsImage

/**
 * The presenter of the compatibility value screen (see CompatibilityValuePropsFragment's calls):
 * it shows the compatibility pictures in the carousel; in a partner's flow (the screen's
 * detailType names the partner's report) the button opens that report, else it marks the screen
 * as seen (the tab opens it only until then) and closes it; back closes it unmarked.
 */
class CompatibilityValuePropsPresenter : ValuePresenter<ValuePropsView> {

    lateinit var repository: ReadingRepository
    lateinit var router: CompatibilityValuePropsNavigator
    var detailType: ReportSubject? = null

    override fun bindView(view: ValuePropsView, arguments: Bundle?) {
        detailType = arguments?.let { BundleCompat.getSerializable(it, "detailType", ReportSubject::class.java) }
        view.onDismiss()
        view.onSelectionChanged(listOf(ElevateCompatibilityReportsImage.url, CompatibilityAddPartnerImage.url))
    }

    override fun unbindView() = Unit

    override fun showRetry() = router.reset()

    override fun showAction() {
        detailType?.let { return router.showData(it) }
        repository.clearCache()
        router.reset()
    }
}
