package genesis.nebula.module.compatibility.compatibilitydetails.expanded

import android.os.Bundle
import androidx.core.os.BundleCompat
import unnamed.CompatibilityDetailsExpandedPresenter
import unnamed.CompatibilityDetailsExpandedView

/**
 * A report section's details (see its screen's calls): the section the screen opened with
 * ("model": its title, its details and both partners) shown as the feed's rows, the section's
 * title over the partners' blocks.
 */
class CompatibilityDetailsExpandedPresenterImpl : CompatibilityDetailsExpandedPresenter {

    var view: CompatibilityDetailsExpandedView? = null

    fun attach(view: CompatibilityDetailsExpandedView, arguments: Bundle?) {
        this.view = view
        val model = arguments?.let { BundleCompat.getParcelable(it, "model", CompatibilityDetailsExpandedFragment.Model::class.java) }
            ?: throw IllegalStateException("model is null")
        view.showDetails(model.title, model.content.buildFeedItems(model.userPartner, model.partner, model.title), ::onBackPressed)
    }

    override fun onBackPressed() {
        view?.close()
    }
}
