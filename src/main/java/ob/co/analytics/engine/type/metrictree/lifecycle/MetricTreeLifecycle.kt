/*
 * Hooks the metric tree batcher and the preview-event store to an Android lifecycle; pause, resume
 * and destroy do nothing.
 */
package ob.co.analytics.engine.type.metrictree.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ob.co.analytics.engine.type.metrictree.repository.MetricTreeRepository
import unnamed.MetricTreeBatcher

internal class MetricTreeLifecycle(
    private val metricTreeBatcher: MetricTreeBatcher,
    private val metricTreeRepository: MetricTreeRepository,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Each creation of the owner wipes the stored preview ids, so previews recorded before it
        // count as unsent again.
        metricTreeRepository.clearPreviewEvents()
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        // Start and stop are passed straight to the batcher.
        metricTreeBatcher.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        metricTreeBatcher.onStop()
    }
}
