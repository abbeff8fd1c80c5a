/*
 * Fragment that shows a partner result and delegates its logic to an injected presenter. The
 * presenter is attached with the fragment arguments in onViewCreated and unbound in onDestroyView.
 * showPaymentResult binds the report item to a new ZodiacSignView and gives the item a click
 * action. That action takes a snapshot preview and passes the bitmap, with the state and report
 * id, to the presenter. When the launched activity returns a result, the presenter shows its
 * placeholder.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject

class ChoosePartnerResultFragment :
    BindingFragment<FragmentCompatibilityChoosePartnerResultBinding>(FragmentCompatibilityChoosePartnerResultBinding::inflate),
    PurchaseRouter {

    companion object {
        const val DEFAULT_INDEX = 0

    }

    @Inject
    lateinit var presenter: BitmapLoadView<PurchaseRouter>

    /**
     * AndroidX requires registerForActivityResult before the fragment is created, which a property
     * initializer satisfies.
     */
    override val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartIntentForResultContract()
    ) {
        presenter.showPlaceholder()
    }

    override fun showPaymentResult(state: Pair<Credentials, PartnerItem>, item: PartnerReportItem, reportId: String?) {
        // With no context, such as after detach, nothing is bound and the item's onClick is left
        // unchanged.
        context?.let { requireContext ->
            requireContext
                .let(::ZodiacSignView)
                .also { view ->
                    item.onClick = {
                       activity?.let { activity ->
                           showSnapshotPreview(
                               activity,
                               view
                           ) {
                               presenter.showBitmap(it, state, reportId)
                           }
                       }
                    }
                }
                .let { view ->
                    view.model = item
                }
        }
    }

    override fun showLoading() {
        binding.loading.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loading.root.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Unbinding happens before super.onDestroyView, so the presenter drops this view first.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this, arguments)
    }
}
