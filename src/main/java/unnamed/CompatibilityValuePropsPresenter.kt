package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.common.aws.CompatibilityAddPartnerImage
import genesis.nebula.module.common.aws.ElevateCompatibilityReportsImage

/**
 * The presenter of the compatibility value screen (not in the tree; written from
 * CompatibilityValuePropsFragment's calls): it shows the compatibility pictures in the carousel;
 * the button marks the screen as seen (the tab opens it only until then) and closes it; back
 * closes it unmarked.
 */
class CompatibilityValuePropsPresenter : ValuePresenter<ValuePropsView> {

    lateinit var repository: ReadingRepository
    lateinit var activity: FragmentActivity

    override fun bindView(view: ValuePropsView, arguments: Bundle?) {
        view.onDismiss()
        view.onSelectionChanged(listOf(ElevateCompatibilityReportsImage.url, CompatibilityAddPartnerImage.url))
    }

    override fun unbindView() = Unit

    override fun showRetry() = FragmentHelperContract.FragmentUtils.popActivityFragment(activity)

    override fun showAction() {
        repository.clearCache()
        FragmentHelperContract.FragmentUtils.popActivityFragment(activity)
    }
}
