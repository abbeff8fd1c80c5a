/*
 * Holds a failure's cause together with a handled flag. The flag is stored as a volatile int, 0 or
 * 1, so the companion's AtomicIntegerFieldUpdater can change it atomically. toString prints the
 * class's simple name followed by the cause in brackets.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public open class ExceptionResult(
    @JvmField public val cause: Throwable,
    handled: Boolean
) {

    /**
     * The updater finds this field by its name and requires it to be a volatile int; renaming it
     * or changing its type breaks the updater's creation.
     */
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    final override fun toString(): String {
        return javaClass.simpleName + "[" + cause + "]"
    }

    public companion object {
        @JvmField
        public val handledUpdater: AtomicIntegerFieldUpdater<ExceptionResult> =
            AtomicIntegerFieldUpdater.newUpdater(ExceptionResult::class.java, "_handled")
    }
}
