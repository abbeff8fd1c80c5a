/*
 * Shows a chat status line that briefly switches to a "typing" label. Both labels sit in the same
 * FrameLayout and are swapped by visibility. showTyping hides the status label, shows the typing
 * label and posts a main-thread runnable that brings the status back through the companion's
 * showStatus after three seconds. Each new call restarts that countdown, and detaching the view
 * cancels it.
 */
package genesis.nebula.module.astrologer.chat.flow.view.status

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import genesis.nebula.R

/**
 * Converts dp to px with the system display density, truncating the result; for example, 4 at
 * density 2.75 gives 11.0, which becomes 11.
 */
private val Int.dimenToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

class ChatStatusView : FrameLayout {

    companion object {
        const val STATUS_NONE = 0

        /**
         * Reverses showTyping by showing the status label and hiding the typing label. INVISIBLE
         * still keeps the typing label's space in the layout.
         */
        fun showStatus(view: ChatStatusView) {
            with(view) {
                statusView.visibility = View.VISIBLE
                typingView.visibility = View.INVISIBLE
            }
        }
    }

    // Bound to the main looper, so the delayed runnable touches the views on the UI thread.
    private val timer by lazy { Handler(Looper.getMainLooper()) }
    // Created once and reused, so removeCallbacks can find and drop the pending instance by
    // identity.
    private val disableStatus: Runnable by lazy {
        Runnable { showStatus(this) }
    }

    private val statusView: TextView by lazy {
        AppCompatTextView(context)
            .apply {
                gravity = Gravity.CENTER

                val paddingTop = 4.dimenToPx

                setPadding(0, paddingTop, 0, 0)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status, 0, 0, 0)

                val paddingEnd = 4.dimenToPx
                compoundDrawablePadding = paddingEnd

                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
    }

    private val typingView: TextView by lazy {
        AppCompatTextView(context)
            .apply {
                gravity = Gravity.CENTER

                val paddingTop = 4.dimenToPx
                val paddingStart = 10.dimenToPx

                setPadding(paddingStart, paddingTop, 0, 0)
                text = context.getString(R.string.chat_is_typing)

                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                // Starts hidden, so the status label shows first after construction.
                visibility = View.INVISIBLE
            }
    }

    // Children are added in order, so the typing label is drawn over the status label in the
    // FrameLayout.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        addView(statusView)
        addView(typingView)
    }

    fun showTyping() {
        statusView.visibility = View.INVISIBLE
        typingView.visibility = View.VISIBLE

        // Switch back to the status text after 3 seconds without new typing events
        with(timer) {
            // Cancels the earlier revert, so only the latest typing event counts toward the
            // three-second delay.
            removeCallbacks(disableStatus)
            postDelayed(disableStatus, 3 * 1000L)
        }
    }

    fun setStatusText(text: String) {
        statusView.text = text
    }

    fun setStatusTextColor(color: Int) {
        statusView.setTextColor(color)
    }

    // Drops any pending revert so the runnable does not run against a detached view.
    override fun onDetachedFromWindow() {
        with(timer) {
            removeCallbacks(disableStatus)
        }

        super.onDetachedFromWindow()
    }
}
