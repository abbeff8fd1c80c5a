package genesis.nebula.module.horoscope.view.freequestion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import genesis.nebula.R
import unnamed.MenuEntry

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

    /** Shows the offer's title and the free questions left; a tap runs the offer's action. */
    fun setModel(model: MenuEntry) {
        findViewById<TextView>(R.id.freeQuestionTitle).text = model.title
        findViewById<TextView>(R.id.freeQuestionCount).text = model.order.toString()
        setOnClickListener { model.action() }
    }
}
