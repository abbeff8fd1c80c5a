/*
 * Counts down from millis in one-second ticks, writing the seconds left into owner's timerText and
 * "0" on finish.
 */
package unnamed

import android.os.CountDownTimer

class CountdownTimerLabel(val owner: TimerViewHolder, millis: Long) : CountDownTimer(millis, 1_000) {

    override fun onFinish() {
        owner.binding.timerText.setText("0")
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates: 2,999 ms left shows 2.
        val secsLeft = millisUntilFinished / 1_000
        owner.binding.timerText.text = secsLeft.toString()
    }
}
