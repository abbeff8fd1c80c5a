/*
 * Yellow, bold, centred text view that hands itself to a TimerCountDown to run a countdown.
 * startTimer cancels any earlier countdown before starting a new one, so only one stays active.
 * Leaving the window cancels the countdown, so it stops driving a detached view. Each layout pass
 * reapplies a drop shadow to the view.
 */
package genesis.nebula.module.astrologer.balance.introoffer.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import genesis.nebula.R
import unnamed.TimerCountDown
import unnamed.dp
import unnamed.dropShadow
import unnamed.getFont

class IOBSTimer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private lateinit var countDownTimer: TimerCountDown
    var duration: Long = 0

    init {
        textSize = 16f
        typeface = getFont(context, R.font.maven_pro_bold)
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FFED4C"))
        setPadding(12.dp, 0, 12.dp, 0)
    }

    fun startTimer(seconds: Long) {
        // Without this cancel, repeated calls would leave an earlier countdown running alongside
        // the new one.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // Seconds become milliseconds; for example, 90 becomes 90000.
        countDownTimer = TimerCountDown(this, seconds * 1000, 0).also { it.start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        dropShadow(6, this, "#335E66FD")
    }
}
