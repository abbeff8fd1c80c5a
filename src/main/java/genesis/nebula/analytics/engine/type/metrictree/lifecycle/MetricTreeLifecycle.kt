/*
 * Forwards lifecycle events of one owner: creation clears the stored preview-event record through
 * the repository, start and stop go to the batcher, and resume, pause and destroy do nothing.
 */
package genesis.nebula.analytics.engine.type.metrictree.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import genesis.nebula.analytics.engine.type.metrictree.repository.MetricTreeRepository
import unnamed.LifecycleListener

class MetricTreeLifecycle(
    private val metricTreeBatcher: LifecycleListener,
    private val metricTreeRepository: MetricTreeRepository,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Because of this, the already-sent check only covers previews recorded since the owner
        // was last created.
        metricTreeRepository.clearPreviewEvents()
    }

    override fun onStart(owner: LifecycleOwner) {
        metricTreeBatcher.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        metricTreeBatcher.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {}
}
