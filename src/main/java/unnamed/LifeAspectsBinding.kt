package unnamed

import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.LifeAspectsView

/**
 * The view binding of layout item_feed_life_aspects, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class LifeAspectsBinding(
    private val rootView: LifeAspectsView,
    val lifeAspectsView: LifeAspectsView,
) : ViewBinding {

    override fun getRoot(): LifeAspectsView = rootView
}
