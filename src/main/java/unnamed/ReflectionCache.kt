/*
 * Holds one shared slot for a getter and setter Method pair; the slot is null at first.
 */
package unnamed

import java.lang.reflect.Method

object ReflectionCache {
    @JvmField
    var cache: MethodPair? = null

    class MethodPair(@JvmField val getterMethod: Method, @JvmField val setterMethod: Method)
}
