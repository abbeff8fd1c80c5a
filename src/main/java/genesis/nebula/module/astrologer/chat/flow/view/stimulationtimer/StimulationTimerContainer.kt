/*
 * Shows a seconds countdown banner in the chat. Assigning a model renders its HTML title, passes a
 * start value to setCounter from the TimerView base and makes the view visible. Each updateTime
 * call turns a millisecond value into a padded, styled seconds label and hides the view once it
 * drops below one second. The view starts hidden, and a null model hides it again.
 */
package genesis.nebula.module.astrologer.chat.flow.view.stimulationtimer

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import genesis.nebula.R
import java.util.Date
import java.util.TimeZone
import unnamed.DateFormatting
import unnamed.DatePattern
import unnamed.Locales
import unnamed.SpanUtils
import unnamed.StimulationCounterModel
import unnamed.StimulationTimerBinding
import unnamed.TimerView
import unnamed.ViewStyles

class StimulationTimerContainer(context: Context, attrs: AttributeSet?) : TimerView(context, attrs, 0) {

    private val viewBinding: StimulationTimerBinding by lazy {
        StimulationTimerBinding.inflate(LayoutInflater.from(context), this)
    }

    var model: StimulationCounterModel? = null
        set(value) {
            when (value) {
                null -> visibility = View.GONE
                else -> {
                    field = value
                    viewBinding.title.text = Html.fromHtml(value.title, 0)
                    setCounter(value.stimulationTime + 1)
                    visibility = View.VISIBLE
                }
            }
        }

    init {
        visibility = View.GONE
        ViewStyles.setRoundedBackground(viewBinding.root, 4, "#0B1339")
        ViewStyles.setRoundedBackground(viewBinding.secondsCounter, 6, "#335E66FD")
        // ViewGroups skip onDraw by default, and this call lets the container draw itself.
        setWillNotDraw(false)
    }

    override fun updateTime(millis: Long) {
        // Only the seconds-of-minute field is read, in UTC, so 5000 ms gives 5 and 75000 ms gives
        // 15.
        val seconds = DateFormatting.format(
            Date(millis),
            DatePattern("ss"),
            TimeZone.getTimeZone("UTC"),
            Locales.current(context)
        ).toInt()
        // From 0 to 999 ms, and at 60000 ms, the value is 0, so the banner hides instead of
        // showing 00.
        if (seconds < 1) {
            hide()
            return
        }
        val padded = seconds.toString().padStart(2, '0')
        val text = context.getString(R.string.chat_stimulation_timer_text).format(padded)
        val spannable = SpannableString(text)
        // The seconds value is styled apart from the rest of the text
        SpanUtils.setTextSize(spannable, context, 16, end = padded.length)
        // The split at padded.length assumes the string resource puts the seconds first: for 7 the
        // text starts with "07", so characters 0 and 1 get size 16.
        SpanUtils.setTextSize(spannable, context, 12, start = padded.length)
        SpanUtils.setTypefaceStyle(spannable, 0, padded.length, 1)
        viewBinding.secondsCounter.text = spannable
    }

    override fun hide() {
        visibility = View.GONE
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
