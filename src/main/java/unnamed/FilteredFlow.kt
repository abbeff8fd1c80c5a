/*
 * Turns a flow of window layout updates into a flow of folding features. Each collection
 * subscribes to the source through a new FilteringCollector, which drops updates that contain no
 * fold.
 */
package unnamed

import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val flow: Flow<WindowLayoutInfo>,
    private val observer: FoldingFeatureObserver
) : Flow<FoldingFeature> {

    override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
        flow.collect(FilteringCollector(collector, observer))
    }
}
