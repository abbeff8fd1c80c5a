package unnamed

import android.os.CountDownTimer
import android.view.View

/** Counts an in-chat offer down on its timer, as minutes and seconds; the offer hides at the end. */
class OfferCountDownTimer(private val holder: TimerViewHolder, millis: Long) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        holder.binding.hint.text = String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onFinish() {
        holder.binding.group.visibility = View.INVISIBLE
        holder.binding.subtitle.visibility = View.VISIBLE
    }
}
