/*
 * Lazy around a value that is already computed: it reports initialized and prints the value.
 */
package unnamed

import java.io.Serializable

internal class ImmediateLazy<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true
    override fun toString(): String = value.toString()
}
