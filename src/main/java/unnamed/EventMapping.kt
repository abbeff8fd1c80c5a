/*
 * Parses mappings from a JSON payload into one shared set; each mapping has a key, a list of
 * comma-split tokens and a value. Parser.parse adds to the set through getRegistry. getRegistry
 * and getKey return null instead of throwing when CrashGuard has disabled the class or the
 * instance, and they report any Throwable to CrashGuard.
 */
package unnamed

import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

class EventMapping(@JvmField val key: String, @JvmField val tokens: List<String>, @JvmField val value: String) {

    companion object {
        private val registry = CopyOnWriteArraySet<EventMapping>()

        @JvmStatic
        fun getRegistry(): CopyOnWriteArraySet<EventMapping>? {
            if (CrashGuard.isDisabled(EventMapping::class.java)) {
                return null
            }
            return try {
                registry
            } catch (e: Throwable) {
                CrashGuard.report(EventMapping::class.java, e)
                null
            }
        }
    }

    fun getKey(): String? {
        if (CrashGuard.isDisabled(this)) {
            return null
        }
        return try {
            key
        } catch (e: Throwable) {
            CrashGuard.report(this, e)
            null
        }
    }

    object Parser {
        @JvmStatic
        fun parse(payload: JSONObject) {
            // Example: {'a': {'k': 'x,y', 'v': 'z'}} adds EventMapping('a', ['x', 'y'], 'z'). A
            // key whose value is not an object, or whose 'k' is missing or empty, is skipped; a
            // missing 'v' leaves the value empty.
            for (key in payload.keys()) {
                val data = payload.optJSONObject(key) ?: continue
                val mapping = data.optString("k")
                val event = data.optString("v")
                if (mapping.isEmpty()) continue
                // The mapping is skipped when getRegistry returns null. Without
                // equals, parsing the same payload twice adds duplicate entries.
                getRegistry()?.add(EventMapping(key, mapping.split(","), event))
            }
        }
    }
}
