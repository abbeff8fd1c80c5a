package unnamed

import com.google.android.gms.tasks.Tasks
import genesis.nebula.infrastructure.remoteconfig.RemoteConfigServiceImpl
import java.util.concurrent.Callable

/**
 * The remote config service's fetch: fetches the config (at once when forceRefresh, else within the
 * minimum fetch interval of the config's settings) and activates what came. A failed fetch throws,
 * and the values in force stay.
 */
class FetchCallable(
    private val service: RemoteConfigServiceImpl,
    private val forceRefresh: Boolean,
) : Callable<Unit> {

    override fun call() {
        val remoteConfig = service.remoteConfig
        Tasks.await(if (forceRefresh) remoteConfig.fetch(0L) else remoteConfig.fetch())
        Tasks.await(remoteConfig.activate())
    }
}
