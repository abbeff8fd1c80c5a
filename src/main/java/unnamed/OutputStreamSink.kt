/*
 * Drains bytes from a segmented Buffer into a java.io.OutputStream. The timeout is checked before
 * each chunk. Segments that have been fully consumed are unlinked and returned to SegmentPool.
 */
package unnamed

import java.io.OutputStream

class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout
) : ByteSink {

    override fun write(source: Buffer, byteCount: Long) {
        // byteCount is checked against source.size before anything is consumed.
        checkOffsetAndCount(
            source.size,
            0L,
            byteCount
        )
        var remaining = byteCount
        while (remaining > 0L) {
            timeout.throwIfReached()
            // Safe to assert non-null, because remaining > 0 and the size check guarantee that an
            // unread segment exists.
            val head = source.head!!
            // A chunk never runs past the current segment. For example, with a 100-byte head and
            // 250 bytes remaining, 100 are written now.
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(
                head.data,
                head.pos,
                toCopy
            )
            head.pos += toCopy

            source.size -= toCopy.toLong()
            remaining -= toCopy.toLong()

            // Only a fully read segment is popped and recycled; a partly read one stays as head.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(
                    head
                )
            }
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout() = timeout

    override fun toString() = "sink($out)"
}
