package unnamed

/**
 * Forwards read, timeout and close to the delegate; subclasses override these to intercept.
 */
abstract class dy3(
    @get:JvmName("delegate") val delegate: x69
) : x69 {

    fun _deprecated_delegate(): x69 = delegate

    override fun read(sink: hz0, byteCount: Long): Long = delegate.read(sink, byteCount)

    override fun timeout(): bo9 = delegate.timeout()

    override fun close() = delegate.close()

    override fun toString(): String = "${this::class.java.simpleName}($delegate)"
}
