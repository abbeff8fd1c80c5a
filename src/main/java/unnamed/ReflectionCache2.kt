/*
 * Holds one shared, mutable slot for three reflected methods, with an all-null default.
 */
package unnamed

import java.lang.reflect.Method

internal object ReflectionCache2 {

    class MethodSet(val getMethod: Method?, val setMethod: Method?, val lookupMethod: Method?)

    val empty = MethodSet(null, null, null)

    var cachedMethods: MethodSet? = null
}
