/*
 * Shows a popup that asks whether to remove a compatibility report, as a passive view of
 * RemoveCompatibilityReportPresenter. Factory.newInstance stores a Report in the arguments.
 * onViewCreated binds the presenter with those arguments, and onDestroyView unbinds it. The
 * presenter then fills in the title and message, wires the two buttons and toggles the loader
 * through the RemoveReportView methods. Back presses go to presenter.onBackClicked.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import genesis.nebula.databinding.PopupRemoveCompatibilityReportBinding
import java.io.Serializable

class RemoveCompatibilityReportFragment :
    BindingFragment<PopupRemoveCompatibilityReportBinding>(PopupRemoveCompatibilityReportBinding::inflate),
    RemoveReportView {

    lateinit var presenter: RemoveCompatibilityReportPresenter<RemoveReportView>

    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackClicked()
        }
    }

    override fun showMessage(message: String?) {
        viewBinding.message.text = message
    }

    /**
     * The action is captured when this is called and invoked on click; a null action leaves the
     * button doing nothing.
     */
    override fun setRemoveClickListener(action: RemoveReportAction?) {
        viewBinding.primaryButton.setOnClickListener { action?.onRemove() }
    }

    override fun setupPopupBackground() {
        // Corner value 28 with a white fill, applied by setRoundedBackground.
        viewBinding.popupView.setRoundedBackground(28, "#FFFFFF")
    }

    override fun showLoading() {
        viewBinding.overlayLoader.root.visibility = View.VISIBLE
        // The popup is removed from layout while the overlay loader shows. hideLoading only hides
        // the loader and leaves the popup's visibility as it is.
        viewBinding.popupView.visibility = View.GONE
    }

    override fun hideLoading() {
        viewBinding.overlayLoader.root.visibility = View.GONE
    }

    /**
     * Same pattern as the remove button: a null action makes the secondary button a no-op.
     */
    override fun setCancelClickListener(action: (() -> Unit)?) {
        viewBinding.secondaryButton.setOnClickListener { action?.invoke() }
    }

    override fun showTitle(title: String?) {
        viewBinding.title.text = title
    }

    override fun showToast(message: String?) {
        val context = getContext()
        // A detached fragment has no context, so the toast is skipped.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressHandler)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, arguments)
    }
    /**
     * Serializable so it can be placed in the arguments Bundle by Factory.newInstance.
     */
    class Report(id: String, reportType: PartnerType?, message: String?) : Serializable {
        val reportId: String = id
        val reportType: PartnerType? = reportType
        val description: String? = message
        fun getTitleResId(): Int {
            // Zodiac reports get one title resource; every other type, null included, gets the
            // other.
            return if (reportType == PartnerType.Zodiac) {
                2131951667
            } else {
                2131951666
            }
        }
    }

    object Factory {
        fun newInstance(report: Report): RemoveCompatibilityReportFragment {
            val fragment = RemoveCompatibilityReportFragment()
            // Stored under the key "report" in the same bundle that onViewCreated passes to
            // presenter.bindView.
            fragment.arguments = bundleOf("report" to report)
            return fragment
        }
    }
}
