/*
 * Text view that runs a countdown through an IOBSCountDownTimer built with a reference to itself,
 * styled in init with bold centered yellow text and 12dp side padding. Each startTimer call
 * replaces any running countdown with a fresh one. The countdown is cancelled when the view
 * detaches from its window.
 */
package genesis.nebula.module.astrologer.balance.introoffer.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import genesis.nebula.R
import unnamed.DimenUtils
import unnamed.FontHelper
import unnamed.IOBSCountDownTimer
import unnamed.ViewUtils

class IOBSTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var timer: IOBSCountDownTimer? = null

    @JvmField
    var duration = 0L

    init {
        textSize = 16f
        typeface = FontHelper.getFont(context, R.font.maven_pro_bold)
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FFED4C"))
        setPadding(
            DimenUtils.dp(12),
            DEFAULT_VALUE,
            DimenUtils.dp(12),
            DEFAULT_VALUE
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ViewUtils.applyBackground(6, this, "#335E66FD")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown when the view leaves the window, so it does not keep running against
        // a detached view.
        timer?.cancel()
    }

    // Restarts the countdown for the given number of seconds.
    fun startTimer(seconds: Long) {
        // Cancelling first stops the old countdown from running on after the field is replaced.
        timer?.cancel()
        // Converts seconds to milliseconds, e.g. 90 becomes 90_000.
        timer = IOBSCountDownTimer(this, seconds * 1_000L, 0)
        timer?.start()
    }
}
