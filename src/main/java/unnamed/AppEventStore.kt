/*
 * Collects app events per app identity in a map that can be appended to and serialized.
 * Serialization goes through AppEventProxy: writeReplace swaps the store for a proxy holding the
 * map, and the proxy's readResolve rebuilds a new store from it. Once ExceptionReporter has
 * reported this instance, adding and writing do nothing.
 */
package unnamed

import java.io.ObjectStreamException
import java.io.Serializable

class AppEventStore : Serializable {

    private val appEventMap = HashMap<AppIdentity, MutableList<AppEvent>>()

    constructor()

    constructor(appEventMap: HashMap<AppIdentity, MutableList<AppEvent>>) {
        this.appEventMap.putAll(appEventMap)
    }

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any? {
        // A store that has been reported is written as null.
        if (ExceptionReporter.isReported(this)) {
            return null
        }
        try {
            return AppEventProxy(appEventMap)
        } catch (th: Throwable) {
            ExceptionReporter.report(this, th)
            return null
        }
    }

    fun addEvents(identity: AppIdentity, list: List<AppEvent>) {
        if (ExceptionReporter.isReported(this)) {
            return
        }
        try {
            // The first list for an identity is copied into a new mutable list, and later lists
            // are appended to it with duplicates kept.
            if (!appEventMap.containsKey(identity)) {
                appEventMap[identity] = list.toMutableList()
            } else {
                appEventMap[identity]?.addAll(list)
            }
        } catch (th: Throwable) {
            ExceptionReporter.report(this, th)
        }
    }

    class AppEventProxy(private val proxyEvents: HashMap<AppIdentity, MutableList<AppEvent>>) :
        Serializable {
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AppEventStore(proxyEvents)
        }
    }
}
