package genesis.nebula.module.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import genesis.nebula.R
import genesis.nebula.module.common.model.feed.LifeAspects

/**
 * The life aspects of a horoscope (love, career, …): one row each, with its title, its share as a
 * bar and its text (layout item_feed_aspect). A null model leaves the rows as they were.
 */
class LifeAspectsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    var model: LifeAspects? = null
        set(value) {
            field = value
            val aspects = value?.aspects ?: return
            removeAllViews()
            val inflater = LayoutInflater.from(context)
            aspects.forEach { aspect ->
                val row = inflater.inflate(R.layout.item_feed_aspect, this, false)
                row.findViewById<TextView>(R.id.title).text = aspect.title
                row.findViewById<HorizontalProgress>(R.id.progress).setProgress(aspect.progress ?: 0f)
                row.findViewById<TextView>(R.id.text).text = aspect.text
                addView(row)
            }
        }
}
