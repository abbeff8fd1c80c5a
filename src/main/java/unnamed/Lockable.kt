package unnamed

/** Something that can be locked and unlocked, as SynchronizedLock wraps a Lock. */
interface Lockable {
    fun lock()
    fun unlock()
}
