/*
 * Shows a trial report email screen: an email field, a required-field notice, a consent checkbox,
 * a price line and a toolbar. A presenter, bound with the fragment arguments once the view exists,
 * calls back into the view to attach listeners and fill texts. Submit, checkbox and back or
 * toolbar-back events go to the presenter, and the submit button is enabled only while the field
 * holds a valid email. A back-press callback is added in onCreate, so system back goes to the
 * presenter's dismiss handling instead of the default pop.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener

class TrialReportEmailFragment :
    BindingFragment<FragmentTrialReportEmailBinding>(FragmentTrialReportEmailBinding::inflate), ChatErrorView {

    companion object {
        /**
         * search may be null; both values reach the presenter through arguments in bindView.
         */
        fun newInstance(report: UpsaleReport, search: ReportOnboardingData?): TrialReportEmailFragment {
            return TrialReportEmailFragment().apply {
                arguments = bundleOf(
                    "report_key" to report,
                    "offer_data_key" to search,
                )
            }
        }
    }

    lateinit var presenter: ContentCallbacks<ChatErrorView>

    /**
     * Created enabled, so it takes every back press while the fragment is at least started.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onDismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
        binding!!.root.applyInsets(TrialReportEmailInsetsListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner makes the dispatcher drop the callback when the
        // fragment is destroyed; adding it in onCreate keeps it across view recreation.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        // Clears the insets listener that applyInsets attached to the root before the view is torn
        // down.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        presenter.unbindView()
        // Runs before super.onDestroyView, while the input view still exists.
        binding!!.emailInput.editView.hideKeyboard()
        super.onDestroyView()
    }

    override fun showError() {
        with(binding!!) {
            // Each edit rechecks the email and enables or disables the submit button.
            emailInput.editView.addTextChangedListener(
                afterTextChanged = {
                    updateSubmitState()
                }
            )
            // The star on the label ties the field to the notice below, which begins with the same
            // star.
            emailInput.setLabel(getString(2131952020) + "*")
            requiredNotice.text = "*" + getString(2131952019)
        }
    }

    override fun showProgress() {
        with(binding!!) {
            submitButton.setOnClickListener {
                // Sends the raw text; only the submit button's enabled state keeps invalid emails
                // from being sent.
                presenter.onSubmitClick(emailInput.editView.text.toString())
            }
        }
    }

    override fun close() {
        // Each check change reports the new checked state to the presenter.
        binding!!.checkBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onEmailReportClose(isChecked)
        }
    }

    override fun showMessage(message: String) {
        binding!!.apply {
            priceText.text = message
            // The price group stays hidden until a message arrives.
            groupPrice.visibility = View.VISIBLE
        }
    }

    override fun showUrl(url: String) {
        val toolbar = binding!!.toolbar
        // Adds a top margin to the toolbar so it clears the status bar area.
        toolbar.root.applyTopMargin()
        toolbar.backButton.setOnClickListener { presenter.onDismiss() }
        toolbar.title.text = url
    }

    /**
     * Called from the text watcher after each edit; until the first edit, the button keeps the
     * enabled state it already has.
     */
    fun updateSubmitState() {
        binding!!.apply {
            val text = emailInput.editView.text
            // Null text or text rejected by DimensionUtils.isValidEmail disables submission.
            submitButton.isEnabled = text != null && DimensionUtils.isValidEmail(text)
        }
    }
}
