/*
 * Computes a value on its first read and caches it without locking, so concurrent first reads may
 * each run the initializer.
 */
package unnamed

import java.io.Serializable

internal class UnsafeLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = DefaultHolder

    /**
     * Serialization writes an ImmediateLazy built from value, which runs the initializer if it has
     * not run yet.
     */
    private fun writeReplace(): Any = ImmediateLazy(value)

    override val value: T
        get() {
            if (_value === DefaultHolder) {
                _value = initializer!!()
                // The DefaultHolder sentinel lets a cached null count as initialized, and clearing
                // the initializer releases whatever it captured.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== DefaultHolder

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
