/*
 * Compresses the bytes written to it with a Deflater and puts the compressed output straight into
 * the wrapped BufferedSink's buffer segments. write feeds each source segment to the deflater and
 * drains it through deflate. flush drains with SYNC_FLUSH so that all input so far can be decoded.
 * close finishes the stream, ends the deflater and closes the sink, and the closed flag makes any
 * later close do nothing.
 */
package unnamed

import java.io.IOException
import java.util.zip.Deflater

class DeflaterSink internal constructor(
    private val sink: BufferedSink,
    private val deflater: Deflater
) : ByteSink {

    private var closed: Boolean = false

    @Throws(IOException::class)
    private fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer
        while (true) {
            val segment = buffer.writableSegment(1)
            val deflatedBytes: Int
            if (!syncFlush) {
                val bytes = deflater.deflate(
                    segment.data,
                    segment.limit,
                    8192 - segment.limit
                )
                deflatedBytes = bytes
            } else {
                val bytes2 = deflater.deflate(
                    segment.data,
                    segment.limit,
                    8192 - segment.limit,
                    Deflater.SYNC_FLUSH
                )
                deflatedBytes = bytes2
            }
            if (deflatedBytes > 0) {
                // Grows both the segment and the buffer size by the produced bytes, so the buffer
                // counts them before complete segments are emitted downstream.
                segment.limit += deflatedBytes
                buffer.size += deflatedBytes.toLong()
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                // A segment taken for this call but left empty is unlinked and recycled, so the
                // buffer keeps no empty tail.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop()
                    SegmentPool.recycle(segment)
                }
                return
            }
        }
    }

    override fun close() {
        if (closed) return
        // All three steps run even if an earlier one throws, and only the first failure is
        // rethrown; closed is set before that, so a second close returns at once.
        var thrown: Throwable?
        try {
            deflater.finish()
            deflate(false)
            thrown = null
        } catch (th: Throwable) {
            thrown = th
        }
        try {
            deflater.end()
        } catch (th2: Throwable) {
            if (thrown == null) thrown = th2
        }
        try {
            sink.close()
        } catch (th3: Throwable) {
            if (thrown == null) thrown = th3
        }
        closed = true
        if (thrown != null) throw thrown
    }

    @Throws(IOException::class)
    override fun flush() {
        deflate(true)
        sink.flush()
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    override fun toString(): String {
        return "DeflaterSink($sink)"
    }

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Throws if byteCount exceeds what source holds. For example, 10000 bytes with an
        // 8192-byte head segment take two passes: 8192 bytes, after which that segment is popped
        // and recycled, then 1808 bytes from the next one. Each source segment is advanced only
        // after deflate returns, which happens once the deflater needs input again.
        checkOffsetAndCount(source.size, 0L, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            val s = source.head!!
            val toDeflate = minOf(remaining, (s.limit - s.pos).toLong()).toInt()
            deflater.setInput(s.data, s.pos, toDeflate)
            deflate(false)
            source.size -= toDeflate
            remaining -= toDeflate
            s.pos += toDeflate
            if (s.pos == s.limit) {
                source.head = s.pop()
                SegmentPool.recycle(s)
            }
        }
    }
}
