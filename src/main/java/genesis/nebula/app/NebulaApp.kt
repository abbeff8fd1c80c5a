/*
 * Application class that gives WorkManager a configuration built with the worker factory inherited
 * from the base class.
 */
package genesis.nebula.app

import androidx.work.Configuration
import unnamed.BaseNebulaApp

class NebulaApp : BaseNebulaApp(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
