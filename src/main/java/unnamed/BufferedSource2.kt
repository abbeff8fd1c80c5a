/*
 * Declares a closeable byte source that reads into an okio Buffer, exposes a Timeout, and may
 * throw IOException.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import okio.Buffer
import okio.Timeout

interface BufferedSource2 : Closeable {
    @Throws(IOException::class)
    abstract fun read(sink: Buffer, byteCount: Long): Long

    abstract fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}
