package unnamed

import java.util.ServiceLoader

public object MainDispatcherLoader {
    // Read and parsed, but factories always come from ServiceLoader.
    private val FAST_SERVICE_LOADER_ENABLED = try {
        System.getProperty("kotlinx.coroutines.fast.service.loader")
    } catch (e: SecurityException) {
        null
    }.let {
        // When the property is absent or cannot be read, this defaults to true.
        if (it != null) java.lang.Boolean.parseBoolean(it) else true
    }

    @JvmField
    val dispatcher: MainCoroutineDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainCoroutineDispatcher {
        val factories = ServiceLoader.load(
            MainDispatcherFactory::class.java,
            MainDispatcherFactory::class.java.classLoader
        ).iterator().asSequence().toList()
        // The factory with the highest loadPriority wins, and it receives the full factory list.
        val created = factories.maxByOrNull { it.loadPriority }?.let {
            try {
                it.createDispatcher(factories)
            } catch (e: Throwable) {
                // A throwing factory gives its hint, and its exception is kept as the cause of the
                // exception thrown here.
                it.hintOnError()
                throw IllegalStateException("Module with the Main dispatcher had failed to initialize", e)
            }
        }
        return created
            ?: throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
    }
}
