/*
 * Static set builders. hashSetOf creates a HashSet sized by SinglePairMap.b of the element count
 * and hands it with the elements to ArrayHelpers.x. setOf returns ArrayHelpers.A for one or more
 * elements.
 */
package unnamed

import java.util.HashSet

open class uv8 : SingletonSetKt() {
    companion object {

        @JvmStatic
        fun <T> hashSetOf(vararg elements: T): HashSet<T> {
            val set = HashSet<T>(SinglePairMap.b(elements.size))
            ArrayHelpers.x(set, elements)
            return set
        }

        @JvmStatic
        fun <T> setOf(vararg elements: T): Set<T> {
            // Zero elements always give the same EmptySetHolder.c, cast unchecked to Set<T>.
            return if (elements.size > 0) ArrayHelpers.A(elements) else EmptySetHolder.c as Set<T>
        }
    }
}
