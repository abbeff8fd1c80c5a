/*
 * Presenter-driven error screen: bindView runs on view creation and unbindView on view
 * destruction. The ActionCallbacks methods set up the blinking details button, the background and
 * error images, the toolbar title, the refresh button and the support text. Tapping the support
 * line hides refreshing via the presenter, stops the blink and posts hideTimer's runnable, which
 * later reveals the refresh button. Once that button is visible, the back button, the refresh
 * button and the details button all call presenter.showRefreshing. hideTimer is locked whenever
 * its runnable is posted or removed.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import genesis.nebula.R

class TransactionErrorFragment :
    ViewBindingScreenFragment<FragmentTransactionErrorBinding>(TransactionErrorBindingInflater),
    ActionCallbacks {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var presenter: TransactionErrorPresenterContract<ActionCallbacks>

    /**
     * The runnable only makes the refresh button visible; it is posted from the support-link click
     * and removed in onDestroyView.
     */
    private val hideTimer = HandlerTimer(2000, null) {
        binding.refreshButton.visibility = View.VISIBLE
    }

    /**
     * Loaded on first use by onLoading or the support click; the 1000 ms start offset delays each
     * run of the blink.
     */
    private val blinkAnimation = lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_blink)
            .apply {
                startOffset = 1000
            }
    }

    /**
     * Enabled from creation, so the callback consumes every back press, but it acts only once the
     * refresh button is visible; before that, back does nothing.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.refreshButton.isVisible) {
                presenter.showRefreshing()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // Removes a pending reveal so the runnable cannot touch the binding after the view is
        // gone; with no handler nothing is removed.
        synchronized(hideTimer) {
            hideTimer.handler?.removeCallbacks(hideTimer.runnable)
        }
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onLoading() {
        binding.detailsButton.apply {
            setOnClickListener { onDetailsClicked() }
            // The blink keeps running until the support-link click cancels it.
            startAnimation(blinkAnimation.value)
        }
    }

    override fun onHide() {
        // Without a context nothing is loaded.
        context?.let { context ->
            Glide.with(context)
                .load(BackgroundTagHolder.backgroundKey)
                .into(binding.backgroundImage)
        }
    }

    override fun onClose() {
        // The title becomes null when the fragment has no context.
        binding.toolbar.title.text = context?.getString(R.string.purchases_quit_button)
        binding.toolbar.root.applyTopMargin()
    }

    override fun onRetry() {
        // Glide.with(this) ties the load to the fragment's lifecycle.
        Glide.with(this)
            .load(ErrorTransactionStrings.sadPlanetErrorText)
            .into(binding.errorImage)
    }

    override fun onRefresh() {
        // The listener takes effect only after hideTimer's runnable has made this button visible.
        binding.refreshButton.setOnClickListener {
            onRefreshClicked()
        }
    }

    /** The blinking button leaves the screen as the error's action says. */
    private fun onDetailsClicked() = presenter.showRefreshing()

    /** The button shown after the support link leaves the screen the same way. */
    private fun onRefreshClicked() = presenter.showRefreshing()

    override fun onDetailsSelected(text: TextResource?) {
        with(binding) {
            // Builds the resolved text, a line break and the support address; a null text becomes
            // the literal "null". For "Payment failed" the first break sits at index 14, so bold
            // covers 0 to 14 and the smaller size covers 14 to the end.
            val spannable = SpannableString("${text?.resolveText(context)}\nsupport@app.example")
            // A click tells the presenter to hide refreshing, schedules the refresh button after
            // hideTimer.count milliseconds (only when a handler exists) and stops the blink.
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.hideRefreshing()
                    synchronized(hideTimer) {
                        hideTimer.handler?.postDelayed(hideTimer.runnable, hideTimer.count.toLong())
                    }
                    blinkAnimation.value.cancel()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Super is not called, so the link gets colorPrimary and no underline.
                    ds.color = resources.getColor(R.color.colorPrimary, null)
                }
            }
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Bold text ends at the first line break
            spannable.setSpan(
                boldSpan,
                0,
                spannable.indexOf('\n'),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Shrinks everything from the first line break to the end to 0.7272 of the normal
            // size.
            val supportEmailSpan = RelativeSizeSpan(0.7272f)
            spannable.setSpan(
                supportEmailSpan,
                spannable.indexOf('\n'),
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Starting at the last line break keeps only the address line clickable, even if the
            // resolved text has its own breaks.
            spannable.setSpan(
                clickSpan,
                spannable.lastIndexOf('\n'),
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            supportText.apply {
                setText(spannable)
                // LinkMovementMethod is what makes the TextView pass taps on to the ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
