/*
 * Timer view that shows hours, minutes and seconds in two-digit fields inflated from
 * TimerViewBinding. Setting model stores it, hides the hour fields for the MIN_SEC format and
 * sends the model's time to updateTime. refreshTimer sends the same time again, and showTime
 * formats the value it receives into the fields.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import java.util.concurrent.TimeUnit

class CountdownView(context: Context) : BaseCustomView(context, null, 0) {

    private val viewBinding: TimerViewBinding = TimerViewBinding.inflate(LayoutInflater.from(context), this)

    var model: DynamicOfferState.WithoutTimer? = null
        set(value) {
            field = value

            // Minutes/seconds format has no hour part
            if (value?.offer == TimeFormat.MIN_SEC) {
                viewBinding.timerHourTv.visibility = View.GONE
                viewBinding.timerHourLabelTv.visibility = View.GONE
            }

            value?.let {
                updateTime(it.time)
            }
        }

    init {
        viewBinding.timerValues.setRoundedBackground(12, "#664B558C")
    }

    override fun refreshTimer() {
        model?.let { updateTime(it.time) }
    }

    /**
     * Each unit is taken modulo the next larger unit, so whole days drop out: 90,061,000 ms (25 h
     * 1 min 1 s) shows 01:01:01.
     */
    override fun showTime(time: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(time) % 24
        val min = TimeUnit.MILLISECONDS.toMinutes(time) % 60
        val sec = TimeUnit.MILLISECONDS.toSeconds(time) % 60

        viewBinding.run {
            timerHourTv.text = "%02d".format(hours)
            timerMinuteTv.text = "%02d".format(min)
            timerSecondTv.text = "%02d".format(sec)
        }
    }

}
