package genesis.nebula.module.horoscope.view.freequestion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import genesis.nebula.R

/**
 * The horoscope screen's offer of a free question to an astrologer, under the zodiac header.
 */
class HoroscopeFreeQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_horoscope_free_question, this, true)
    }
}
