/*
 * Shows an email-collection screen that hands user actions to a presenter and is filled by it
 * through PaywallCallbacks. The presenter must be assigned before onViewCreated, which attaches it
 * with the fragment arguments; onDestroyView cancels the pending keyboard runnable, drops the
 * insets listener and unbinds the presenter before the view goes. The submit button is enabled
 * only while the text passes DimensionUtils.isValidEmail.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide

class CollectEmailFragment : ViewBindingScreenFragment<FragmentCollectEmailExtendedBinding>(CollectEmailBindingFactory), PaywallCallbacks {

    val handler = Handler(Looper.getMainLooper())
    /**
     * Posted with a delay by showLink and removed in onDestroyView, so it does not run against a
     * destroyed view.
     */
    val hideKeyboardRunnable = Runnable { viewBinding.emailInput.editView.showKeyboard() }
    /**
     * Enabled from creation, it routes every system back press to the presenter; registered with
     * the fragment as lifecycle owner, so it is removed when the fragment is destroyed.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }
    /**
     * Must be set before onViewCreated, a back press or onDestroyView, each of which throws while
     * it is unassigned.
     */
    lateinit var presenter: BackPressableView<PaywallCallbacks>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(hideKeyboardRunnable)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root, null)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this, arguments)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _, insets ->
            // The field and its button stay above the keyboard.
            viewBinding.kbAdaptiveContainer.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    }

    /**
     * Wires the form: every text change or checkbox toggle rechecks the submit button, and the
     * keyboard call runs 1000 ms after the field takes focus.
     */
    override fun showLink(email: String?, button: String) = with(viewBinding) {
        kbAdaptiveContainer.applyTopMargin()
        closeButton.setOnClickListener { presenter.onBackPressed() }
        emailInput.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButtonState()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        // Set after the watcher is added, so the prefill already updates the submit button; the
        // cursor goes to the end, or 0 for a null email.
        emailInput.editView.setText(email)
        emailInput.editView.setSelection(email?.length ?: 0)
        emailInput.editView.requestFocus()
        handler.postDelayed(hideKeyboardRunnable, 1000L)
        checkBox.setOnCheckedChangeListener { _, _ -> updateSubmitButtonState() }
        submitButton.setOnClickListener {
            // The email is sent with the consent box's state; the keyboard goes either way.
            emailInput.editView.text?.let { presenter.showSnackbar(it.toString(), checkBox.isChecked) }
            emailInput.editView.hideKeyboard()
        }
    }

    override fun showMessage(text: String) {
    }

    override fun close() {
        Glide.with(this).load(BackgroundTagHolder.backgroundKey).into(viewBinding.image)
    }

    override fun openUrl(url: String) {
    }

    fun updateSubmitButtonState() = with(viewBinding) {
        val text = emailInput.editView.text
        // A null text keeps the button disabled; the checkbox state does not take part in this
        // check.
        submitButton.isEnabled = text != null && DimensionUtils.isValidEmail(text)
    }

    companion object {
        /** The screen for a state; its presenter reads the state under "bundle_sale_email". */
        fun newInstance(state: UiState) = CollectEmailFragment().apply {
            arguments = bundleOf("bundle_sale_email" to state)
        }
    }
}
