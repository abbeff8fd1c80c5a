package unnamed

import androidx.viewbinding.ViewBinding
import genesis.nebula.module.horoscope.view.biorhythm.BiorhythmView

/**
 * The view binding of layout item_feed_charts, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class ChartsBinding(
    private val rootView: BiorhythmView,
    val chart: BiorhythmView,
) : ViewBinding {

    override fun getRoot(): BiorhythmView = rootView
}
