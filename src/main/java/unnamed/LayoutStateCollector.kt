/*
 * Stores each incoming fold on the observer's sliding pane layout and animates the relayout with a
 * 300 ms ChangeBounds on a cubic curve (0.2, 0, 0, 1).
 */
package unnamed

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.transition.ChangeBounds
import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.flow.FlowCollector

class LayoutStateCollector(private val observer: FoldingFeatureObserver) : FlowCollector<FoldingFeature> {

    override suspend fun emit(it: FoldingFeature) {
        // Without a layout state the fold is ignored and nothing is stored.
        val parentParam = observer.layoutState ?: return

        parentParam.slidingPaneLayout.x = it
        val changeBounds = ChangeBounds().apply {
            setDuration(300L)
            setInterpolator(PathInterpolatorCompat.create(0.2f, 0f, 0f, 1f))
        }
        // The transition starts before requestLayout so that the bound changes from the new layout
        // are animated.
        SceneTransitions.beginTransition(parentParam.slidingPaneLayout, changeBounds)
        parentParam.slidingPaneLayout.run {
            requestLayout()
        }
    }
}
