/*
 * Merges event batches into the store from AppEventStoreManager and saves the store back. Both
 * methods are synchronized on the object. They skip all work when ExceptionReporter.isReported is
 * true for this class, and they pass any throwable to ExceptionReporter.report instead of throwing
 * it.
 */
package unnamed

object AppEventsPersistence {
    @JvmStatic
    @Synchronized
    fun persistAccessToken(accessTokenAppId: AppIdentity?, eventsToPersist: EventBatch) {
        if (ExceptionReporter.isReported(AppEventsPersistence::class.java)) {
            return
        }
        try {
            val persistedEvents = EventConfig.FLAG
            val store = AppEventStoreManager.getStore()
            // A null accessTokenAppId fails here, so the batch is reported rather than saved.
            store.addEvents(accessTokenAppId!!, eventsToPersist.events)
            AppEventStoreManager.saveStore(store)
        } catch (th: Throwable) {
            ExceptionReporter.report(AppEventsPersistence::class.java, th)
        }
    }

    @JvmStatic
    @Synchronized
    fun persistEvents(eventsToPersist: EventBatchMap) {
        if (ExceptionReporter.isReported(AppEventsPersistence::class.java)) {
            return
        }
        try {
            val persistedEvents = EventConfig.FLAG
            val store = AppEventStoreManager.getStore()
            for (accessTokenAppId in eventsToPersist.accessTokenAppIdPairs) {
                // The lookup holds a lock on eventsToPersist. A pair with no batch throws, which
                // skips saveStore for every pair.
                val events =
                    synchronized(eventsToPersist) {
                        (eventsToPersist.stateMap as HashMap<*, *>)[accessTokenAppId] as EventBatch?
                    }
                        ?: throw IllegalStateException(
                            "Required value was null.".toString()
                        )
                store.addEvents(accessTokenAppId, events.events)
            }
            AppEventStoreManager.saveStore(store)
        } catch (th: Throwable) {
            ExceptionReporter.report(AppEventsPersistence::class.java, th)
        }
    }
}
