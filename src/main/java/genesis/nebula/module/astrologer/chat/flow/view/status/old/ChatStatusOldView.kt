/*
 * An older chat status view that stacks a status label, with a leading drawable, and a TypingView
 * in one FrameLayout. Callers set the status label's visibility directly through
 * setStatusTextVisibility. startTyping simply forwards to the typing view's start method. The view
 * does no automatic switching or timing.
 */
package genesis.nebula.module.astrologer.chat.flow.view.status.old

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import genesis.nebula.R
import unnamed.TypingView

/**
 * Converts dp to px with the system display density, truncating the result toward zero.
 */
private val Int.dimenToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

class ChatStatusOldView : FrameLayout {

    companion object {
        const val STATUS_NONE = 0
    }

    private val statusView: TextView by lazy {
        AppCompatTextView(context)
            .apply {
                gravity = Gravity.CENTER

                setPadding(
                    0,
                    4.dimenToPx,
                    0,
                    0
                )

                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_status_old,
                    0, 0, 0
                )

                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
    }

    // The 8dp top margin and 4dp bottom margin, in px, separate the typing view from the frame's
    // edges.
    private val typingView: TypingView by lazy {
        TypingView(context)
            .apply {
                gravity = Gravity.CENTER

                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = 4.dimenToPx
                    topMargin = 8.dimenToPx
                }

            }
    }

    // The status label is added first, so the typing view is drawn above it where they overlap.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        addView(statusView)
        addView(typingView)
    }

    // Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
    fun setStatusTextVisibility(visibility: Int) {
        statusView.visibility = visibility
    }

    fun setStatusText(text: String) {
        statusView.text = text
    }

    fun startTyping() {
        typingView.start()
    }
}
