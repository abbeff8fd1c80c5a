/*
 * Shows, centred in 20 sp text, the time left until a DynamicOfferState's end time as HH:MM:SS,
 * computed once per setModel call against the current clock.
 */
package genesis.nebula.module.common.view.saletimer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DynamicOfferState
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The sale timer row: the time an offer has left, as hours, minutes and seconds.
 */
class PictureSaleTimerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        textSize = 20f
    }

    fun setModel(model: DynamicOfferState) {
        val until = when (model) {
            is DynamicOfferState.WithoutTimer -> model.time
            is DynamicOfferState.WithTimer -> model.time
        }
        // A past end time shows 00:00:00; hours do not wrap, so 90,061,000 ms left shows 25:01:01.
        val left = (until - System.currentTimeMillis()).coerceAtLeast(0)
        text = String.format(
            Locale.US, "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(left), TimeUnit.MILLISECONDS.toMinutes(left) % 60, TimeUnit.MILLISECONDS.toSeconds(left) % 60,
        )
    }
}
