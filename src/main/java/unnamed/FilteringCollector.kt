/*
 * Receives window layout info and passes on only the first FoldingFeature among its display
 * features; an update without a fold emits nothing.
 */
package unnamed

import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val consumer: FlowCollector<FoldingFeature>,
    private val observer: FoldingFeatureObserver
) : FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(info: WindowLayoutInfo) {
        // For example, features [other, foldA, foldB] emit foldA only, and an empty feature list
        // emits nothing.
        val foldingFeature = info.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
        if (foldingFeature != null) {
            consumer.emit(foldingFeature)
        }
    }
}
