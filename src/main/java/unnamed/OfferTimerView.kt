/*
 * A countdown view for an offer that shows hours, minutes and seconds. When the offer's dynamic
 * timer is enabled, it keeps the remaining time across detaches. The model setter computes the
 * starting seconds and starts the timer, and each displayed tick records the remaining
 * milliseconds. onDetachedFromWindow saves those milliseconds to shared preferences, and a later
 * calculateSeconds resumes from them. refresh either restarts from a cleared saved value or leaves
 * the screen.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.edit
import genesis.nebula.module.activity.MainActivity
import java.util.concurrent.TimeUnit

class OfferTimerView(context: Context) : BaseCustomView(context, null, 0) {

    private val viewBinding = OfferTimerBinding.inflate(LayoutInflater.from(context), this)
    private var timerMilliSec = 0L

    /**
     * For MIN_SEC the hour views are hidden, and nothing in this class shows them again.
     * timerMilliSec is seeded with the full start value, so a detach before any tick still saves a
     * time.
     */
    var model: OfferModel.WithTimer? = null
        set(value) {
            field = value
            if (value?.offer == TimerFormat.MIN_SEC) {
                viewBinding.timerHourTv.visibility = View.GONE
                viewBinding.timerHourLabelTv.visibility = View.GONE
            }
            calculateSeconds(value)?.let {
                startTimer(it)
                timerMilliSec = TimeUnit.SECONDS.toMillis(it)
            }
        }

    init {
        viewBinding.timerValues.setCornerBackground(12, "#664B558C")
    }

    /**
     * With the dynamic timer on, the first positive value among saved seconds, max seconds and
     * model.time wins; otherwise max seconds is used. Example: a saved 90000 ms gives 90. With
     * nothing saved and a max of 15 minutes, the result is 900, so model.time is used only when
     * the max is not positive.
     */
    fun calculateSeconds(model: OfferModel.WithTimer?): Long? {
        if (model == null) return null
        val dynamicOfferTimer = model.dynamicOfferTimer
        return when (dynamicOfferTimer.isEnable()) {
            true -> {
                val lastKnownTimerSec = TimeUnit.MILLISECONDS.toSeconds(lastKnownTimerMilliSec)
                val maxTimeSec = TimeUnit.MINUTES.toSeconds(dynamicOfferTimer.getMaxMinutes())
                val diffSec = model.time
                listOf(lastKnownTimerSec, maxTimeSec, diffSec).filter { it > 0 }.firstOrNull()
                    ?: maxTimeSec
            }
            false -> model.time
        }
    }

    /**
     * Hours wrap at 24: 90061000 ms is 25 h 1 m 1 s and shows 01:01:01.
     */
    override fun updateTimerDisplay(millis: Long) {
        timerMilliSec = millis
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        viewBinding.timerHourTv.text = "%02d".format(hours)
        viewBinding.timerMinuteTv.text = "%02d".format(minutes)
        viewBinding.timerSecondTv.text = "%02d".format(seconds)
    }

    /**
     * The last displayed remaining time is saved only for an enabled dynamic timer.
     */
    override fun onDetachedFromWindow() {
        if (model?.enabled != true) {
            super.onDetachedFromWindow()
        }
        model?.dynamicOfferTimer?.also {
            if (it.isEnable()) {
                lastKnownTimerMilliSec = timerMilliSec
            }
        }
    }

    /**
     * Clearing the saved value makes calculateSeconds fall back to the max time before restarting.
     * Without the dynamic timer, a MainActivity host pops its back stack.
     */
    override fun refresh() {
        (model?.dynamicOfferTimer?.isEnable() == true).also {
            if (it) {
                lastKnownTimerMilliSec = 0
                calculateSeconds(model)?.let {
                    startTimer(it)
                }
            } else {
                (context as? MainActivity)?.supportFragmentManager?.also {
                    it.popBackStack()
                }
            }
        }
    }

    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)

    /**
     * Read from and written to preferences on every access; commit = true writes synchronously.
     */
    private var lastKnownTimerMilliSec: Long
        get() = sharedPreferences.getLong("lastKnownTimerMilliSec", 0)
        set(value) {
            sharedPreferences.edit(commit = true) { putLong("lastKnownTimerMilliSec", value) }
        }
}
