/*
 * Links the observer's window tracker for one activity to the pane layout: folds are pulled out by
 * FilteredFlow, repeats are dropped, and LayoutStateCollector applies each new fold.
 */
package unnamed

import android.app.Activity
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import kotlinx.coroutines.flow.distinctUntilChanged

class FoldingFeatureCollector(
    private val observer: FoldingFeatureObserver,
    private val activity: Activity
) {

    suspend fun collect() {
        // Suspends until the layout flow ends or the coroutine is cancelled. distinctUntilChanged
        // skips a fold that equals the previous one, so it does not start another transition.
        FilteredFlow(observer.windowInfoTracker.windowLayoutInfo(activity), observer)
            .distinctUntilChanged()
            .collect(LayoutStateCollector(observer))
    }
}
