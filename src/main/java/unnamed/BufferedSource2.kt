package unnamed

import java.io.Closeable
import java.io.IOException

/**
 * Both read and close declare IOException, so callers must handle it.
 */
interface BufferedSource2 : Closeable {
    @Throws(IOException::class)
    abstract fun read(sink: hz0, byteCount: Long): Long

    abstract fun timeout(): bo9

    @Throws(IOException::class)
    override fun close()
}
