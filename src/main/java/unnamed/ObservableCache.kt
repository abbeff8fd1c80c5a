/*
 * A BaseCache subclass that adds entries, an insertion-ordered map keyed by Any.
 */
package unnamed

import java.util.LinkedHashMap

class ObservableCache : BaseCache() {
    val entries: LinkedHashMap<Any, Any> = LinkedHashMap()
}
