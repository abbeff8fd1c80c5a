/*
 * Global concurrent map from string keys to JSONObject values, static for Java.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object JsonCache {
    
    @JvmField
    val cache: ConcurrentHashMap<String, JSONObject> = ConcurrentHashMap()
    
}
