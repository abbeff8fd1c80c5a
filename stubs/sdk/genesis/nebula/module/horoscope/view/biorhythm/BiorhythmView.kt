/*
 * Stand-in for the app's biorhythm chart view (the feed's Charts row). The app's own view draws its
 * series with MPAndroidChart's LineChart, a library that no registry here serves, so that view
 * stays out of the build; this stand-in shows the chart's title only and hands a tap on it to the
 * row's action, with the members the feed calls (setModel, setAction).
 */
package genesis.nebula.module.horoscope.view.biorhythm

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import genesis.nebula.module.common.model.feed.Charts

class BiorhythmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var model: Charts? = null
        private set

    fun setModel(model: Charts) {
        this.model = model
        text = model.title
    }

    @Suppress("UNCHECKED_CAST")
    fun setAction(action: Function1<*, Unit>?) {
        val onTap = action as? (Any?) -> Unit
        setOnClickListener(if (onTap == null) null else OnClickListener { onTap(model) })
    }
}
