/*
 * Lazy value that can run its initializer on several threads at once but publishes only the first
 * result. It does this with a compare-and-set on d, where dz9 marks the unset state.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.Volatile

private class SafeLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile
    private var initializer: (() -> T)? = initializer

    // Looked up by name through VALUE_UPDATER
    @Volatile
    private var d: Any? = dz9

    override val value: T
        get() {
            val result = d
            if (result !== dz9) {
                return result as T
            }

            // A null initializer means another thread has already stored d and cleared it.
            val initializerValue = initializer
            if (initializerValue != null) {
                // Runs outside any lock, so racing threads may each compute a value; only the
                // thread whose compareAndSet succeeds keeps its value.
                val nextValue = initializerValue()
                while (true) {
                    val updated = VALUE_UPDATER.compareAndSet(this, dz9, nextValue)
                    if (updated) {
                        initializer = null
                        return nextValue
                    } else {
                        // Losing the race leaves the winner's value in d, which the final return
                        // reads.
                        val current = VALUE_UPDATER.get(this)
                        if (current !== dz9) {
                            break
                        }
                    }
                }
            }
            return d as T
        }

    override fun isInitialized(): Boolean = d !== dz9

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Java serialization writes xx4(value) in place of this object, so the value is computed
     * before writing.
     */
    private fun writeReplace(): Any = xx4(value)

    companion object {
        private val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy::class.java, Any::class.java, "d")
    }
}
