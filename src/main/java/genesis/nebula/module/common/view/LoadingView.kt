/*
 * Shows either a Lottie loading animation or an error panel with icon, text and retry button, and
 * hides itself the rest of the time. Construction inflates the layout, checks that every required
 * child exists, wraps the children in a binding and starts hidden. showLoading and showError each
 * make the view visible and switch between the loader and the error container, while hideLoading
 * stops the animation and hides the whole view. The retry button calls whatever action was last
 * set, so the action can be replaced or cleared at any time.
 */
package genesis.nebula.module.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.R
import unnamed.ErrorKind
import unnamed.LoadingViewBinding

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the children found in init; the show methods cast its fields back to their concrete
     * view types.
     */
    private val binding: LoadingViewBinding
    /**
     * Read when the button is clicked, not when the listener is made, so a later setRetryAction
     * still takes effect; null makes retry do nothing.
     */
    private var retryAction: (() -> Unit)? = null

    fun setRetryAction(action: (() -> Unit)?) {
        retryAction = action
    }

    /** Lets the list under the overlay scroll the screen's app bar again. */
    fun enableScrolling() {
        isNestedScrollingEnabled = true
    }

    /** Keeps the list under the overlay from scrolling the screen's app bar. */
    fun disableScrolling() {
        isNestedScrollingEnabled = false
    }

    init {
        // Inflating with attachToRoot false returns the layout's own root rather than this view;
        // that root is added by hand and later cast to ConstraintLayout for the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.view_loading, this, false)
        addView(view)

        // Every child below is required by the layout; a missing one aborts construction
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val errorContainer = ViewBindings.findChildViewById<View>(view, R.id.error_container) as ConstraintLayout?
            ?: missing(R.id.error_container)
        val errorIcon = ViewBindings.findChildViewById<View>(view, R.id.error_icon) as AppCompatImageView?
            ?: missing(R.id.error_icon)
        val errorText = ViewBindings.findChildViewById<View>(view, R.id.error_text) as TextView?
            ?: missing(R.id.error_text)
        // The two guidelines are only checked for presence and are not kept in the binding.
        ViewBindings.findChildViewById<View>(view, R.id.icon_guideline) as Guideline?
            ?: missing(R.id.icon_guideline)
        val loaderView = ViewBindings.findChildViewById<View>(view, R.id.loader_view) as LottieAnimationView?
            ?: missing(R.id.loader_view)
        val retry = ViewBindings.findChildViewById<View>(view, R.id.retry) as AppCompatButton?
            ?: missing(R.id.retry)
        ViewBindings.findChildViewById<View>(view, R.id.retry_guideline) as Guideline?
            ?: missing(R.id.retry_guideline)

        binding = LoadingViewBinding(view as ConstraintLayout, errorContainer, errorIcon, errorText, loaderView, retry)
        retry.setOnClickListener { retryAction?.invoke() }
        // Starting GONE means nothing shows until showLoading or showError is called.
        visibility = View.GONE
    }

    /**
     * Hides the loader without cancelling its animation, since only hideLoading cancels it; the
     * icon and text come from the ErrorKind, resolved with this view's context.
     */
    fun showError(errorInfo: ErrorKind) {
        visibility = View.VISIBLE
        (binding.loaderView as LottieAnimationView).visibility = View.GONE
        (binding.errorContainer as ConstraintLayout).visibility = View.VISIBLE
        (binding.errorIcon as AppCompatImageView).setImageDrawable(errorInfo.errorDrawable(context))
        (binding.errorText as TextView).text = errorInfo.errorDescription(context)
    }

    /**
     * Plays the animation again on every call and hides any error panel left from showError.
     */
    fun showLoading() {
        visibility = View.VISIBLE
        (binding.loaderView as LottieAnimationView).visibility = View.VISIBLE
        (binding.errorContainer as ConstraintLayout).visibility = View.GONE
        (binding.loaderView as LottieAnimationView).playAnimation()
    }

    /**
     * Hides the whole overlay, loader and error alike.
     */
    fun hideLoading() {
        (binding.loaderView as LottieAnimationView).cancelAnimation()
        // The loader stays VISIBLE inside the hidden overlay, so the next showLoading only has to
        // make the overlay visible and play it.
        visibility = View.GONE
    }
}
