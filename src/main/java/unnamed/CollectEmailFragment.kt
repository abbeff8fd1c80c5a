package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide

class CollectEmailFragment : BaseFragment2<FragmentCollectEmailExtendedBinding>(CollectEmailBindingFactory), PaywallCallbacks {

    val handler = Handler(Looper.getMainLooper())
    /**
     * Posted from showLink and removed in onDestroyView, so it never runs against a destroyed
     * view.
     */
    val hideKeyboardRunnable = DelayedAction(this, 15)
    val backCallback = object : BackPressedCallback(true) {
        override fun handleBackPress() {
            presenter.onBackPressed()
        }
    }
    lateinit var presenter: BackPressableView<PaywallCallbacks>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fragment is the lifecycle owner, so the back callback is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroyView() {
        // Cancels the pending runnable and the insets listener before the view goes away.
        handler.removeCallbacks(hideKeyboardRunnable)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root, null)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is bound first, because it drives showLink and the other view calls.
        presenter.bindView(this, arguments)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root, InsetsListener(this))
    }

    override fun showLink(email: String?, button: String) = with(viewBinding) {
        ViewUtils.applyTopMargin(kbAdaptiveContainer)
        closeButton.setOnClickListener(ViewClickAction(this@CollectEmailFragment, 11))
        // The watcher is added before setText, so a prefilled email already updates the submit
        // button.
        emailInput.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButtonState()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        emailInput.editView.setText(email)
        // Puts the cursor at the end; a null email puts it at 0.
        emailInput.editView.setSelection(email?.length ?: 0)
        emailInput.editView.requestFocus()
        handler.postDelayed(hideKeyboardRunnable, 1000L)
        checkBox.setOnCheckedChangeListener(CheckedChangeAction(this@CollectEmailFragment, 0))
        submitButton.setOnClickListener(BindingClickAction(10, this, this@CollectEmailFragment))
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
        // Submit is enabled only when text is present and passes isInputValid.
        submitButton.isEnabled = text != null && DimensionUtils.isInputValid(text)
    }
}
