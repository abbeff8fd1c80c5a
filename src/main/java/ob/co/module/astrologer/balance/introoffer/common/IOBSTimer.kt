/*
 * A centered, bold text view that shows a countdown: startCountdown replaces any running
 * TickCountDownTimer with a new one bound to this view, and detaching from the window cancels it.
 */
package ob.co.module.astrologer.balance.introoffer.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import genesis.nebula.R
import unnamed.DebugLogger
import unnamed.FontResolver
import unnamed.TickCountDownTimer
import unnamed.dp

class IOBSTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        textSize = 16f
        typeface = FontResolver.load(context, R.font.maven_pro_bold)
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FFED4C"))

        // The 12dp value is applied as left and right padding, with no vertical padding.
        val horizontalMargin = 12.dp
        setPadding(
            horizontalMargin,
            0,
            horizontalMargin,
            0
        )
    }

    private var timer: TickCountDownTimer? = null
    var remainingSeconds: Long = 0L

    fun startCountdown(seconds: Long) {
        // Cancelling first stops a repeated call from leaving two timers driving the same view.
        timer?.cancel()
        // Seconds are converted to milliseconds here, so startCountdown(90) passes 90000.
        timer = TickCountDownTimer(this, seconds * 1000, 0)
        timer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        DebugLogger.log(6, this, "#335E66FD")
    }
}
