/*
 * Lets WorkManager create workers through workerFactory by having the application supply its
 * configuration.
 */
package genesis.nebula

import androidx.work.Configuration
import unnamed.BaseApplication

class NebulaApp : BaseApplication(), Configuration.Provider {
    /**
     * Built afresh on each read.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(
                workerFactory
            )
            .build()
}
