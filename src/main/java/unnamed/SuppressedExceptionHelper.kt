/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The method is looked up once, when the holder object is first used; if it is not
 * found, the call does nothing. createStrategy returns a new RandomProvider.
 */
package unnamed

import java.lang.reflect.Method

open class SuppressedExceptionHelper {
    object AddSuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Picks only the overload taking a single Throwable; null when none exists.
            addSuppressedMethod = throwableMethods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            // The result of this lookup is not kept.
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // Reflection wraps anything addSuppressed throws, such as the error when cause and
        // exception are the same object, in an InvocationTargetException.
        AddSuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): Rng = RandomProvider()
}
