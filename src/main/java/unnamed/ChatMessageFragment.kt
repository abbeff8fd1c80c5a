/*
 * Chat message editor screen whose presenter drives it through the ViewActions callbacks: bindView
 * runs in onViewCreated and unbindView before the view is destroyed. The callbacks wire the send
 * and close buttons, toggle the keyboard and the toolbar, and reset the text. hideRetry installs
 * the watcher that keeps the character counter and the send button in step with the text.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import genesis.nebula.R
import javax.inject.Inject

class ChatMessageFragment : BindingFragment<FragmentNebulatalkChatMessageBinding>(ChatMessageBindingInflater), ViewActions {

    @Inject
    lateinit var presenter: ChatAlertScreenPresenter<ViewActions>
    /**
     * Loaded lazily because it needs a context, which exists only once the fragment is attached.
     * repeatCount 0 makes it play once.
     */
    private val animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.blink).apply {
            repeatCount = 0
        }
    }

    override fun showLoading() {
        // Skipped when the fragment is not visible, so the keyboard is not touched behind another
        // screen.
        if (!isVisible) return
        viewBinding.editView.hideKeyboard()
    }

    override fun showError() {
        if (!isVisible) return
        viewBinding.editView.requestFocus()
        viewBinding.editView.showKeyboard()
    }

    override fun showContent() {
        viewBinding.editView.setText("")
    }

    override fun showEmpty() {
        viewBinding.sendButton.setOnClickListener {
            // Passes the current text to the presenter on each tap; an empty string is possible if
            // the button is enabled.
            presenter.onError(viewBinding.editView.text.toString())
        }
    }

    override fun hideLoading() {
        viewBinding.closeButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        viewBinding.createTitle.applyTopMargin()
    }

    override fun setEnabled(enabled: Boolean) {
        // The two settings are inverse: showing the toolbar disables sending, and hiding it
        // enables sending.
        viewBinding.toolbar.root.isVisible = enabled
        viewBinding.sendButton.isEnabled = !enabled
    }

    override fun showRetry() {
        viewBinding.counterText.text = "0/1000"
    }

    override fun hideRetry() {
        viewBinding.editView.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires each time the length becomes exactly 400, whether that is by typing
                    // from 399 or deleting from 401.
                    if (text != null && text.length == 400) {
                        viewBinding.counterText.startAnimation(this@ChatMessageFragment.animation)
                    }
                    // Send is enabled only for non-empty text, and null text counts as length 0.
                    viewBinding.sendButton.isEnabled = (text?.length ?: 0) > 0
                    viewBinding.counterText.text = (text?.length ?: 0).formatCount("/1000")
                }
            })
            setOnTouchListener { view, _ ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves normal touch handling, such as cursor placement and
                // focus, to the edit view.
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
        viewBinding.root.setup(KeyboardInsetsCallback(this))
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    companion object {
        const val initialCount = 0
    }
}
