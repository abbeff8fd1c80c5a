/*
 * Tag-based value writer that is Closeable, so it works with use.
 */
package unnamed

import java.io.Closeable

interface ProtoWriter : Closeable {
    fun writeTag(tag: Int)

    fun writeDouble(value: Double, tag: Int)

    fun writeString(tag: Int, value: String)

    fun writeBytes(tag: Int, value: ByteArray)

    fun writeInt64(tag: Int, value: Long)
}
