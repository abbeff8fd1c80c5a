/*
 * Lockable that delegates to a Lock, a new ReentrantLock by default; lock stays overridable, while
 * unlock cannot be overridden.
 */
package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal open class SynchronizedLock(private val lock: Lock = ReentrantLock()) : Lockable {
    override fun lock() {
        lock.lock()
    }

    final override fun unlock() = lock.unlock()
}
