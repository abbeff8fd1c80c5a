/*
 * Forwarding okio Source: read, timeout and close all go to the wrapped delegate, so subclasses
 * override only what they change. toString names the subclass and the delegate.
 */
package unnamed

import okio.Buffer
import okio.Source
import okio.Timeout

abstract class dy3(
    @get:JvmName("delegate") val delegate: Source
) : Source {

    fun _deprecated_delegate(): Source = delegate

    override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() = delegate.close()

    override fun toString(): String = "${this::class.java.simpleName}($delegate)"
}
