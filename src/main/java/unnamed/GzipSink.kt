/*
 * Writes gzip-framed data into a Buffer: init puts the ten-byte header first, write updates a
 * CRC32 over the uncompressed bytes before deflating them, and close appends the CRC and length
 * trailer.
 */
package unnamed

import java.util.zip.CRC32
import java.util.zip.Deflater

class GzipSink(sink: Buffer) : Sink {
  val bufferedSink: RealBufferedSink = RealBufferedSink(sink)
  /**
   * nowrap is true, so the Deflater emits bare deflate data with no zlib framing, and the gzip
   * header and trailer are written by hand.
   */
  val deflater: Deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
  val deflaterSink: DeflaterSink = DeflaterSink(bufferedSink, deflater)
  var closed = false
  val crc = CRC32()

  init {
    with(bufferedSink.buffer) {
      writeShort(0x1f8b)
      writeByte(0x08) // CM = Deflate
      writeByte(0x00) // FLG.
      writeInt(0x00) // MTIME = 0x00000000.
      writeByte(0x00) // XFL.
      writeByte(0x00) // OS. 0x00 is FAT filesystem (MS-DOS, OS/2, NT/Win32).
    }
  }

  override fun close() {
    deflater.run {
      bufferedSink.apply {
        if (this@GzipSink.closed) return
        // Each cleanup step runs even if an earlier one fails; only the first throwable is
        // rethrown, and closed is set before that.
        var thrown: Throwable? = null
        try {
          deflaterSink.deflater.finish()
          deflaterSink.deflate(false)
          writeIntLe(crc.value.toInt()) // CRC of uncompressed data.
          writeIntLe(bytesRead.toInt()) // Length of uncompressed data.
        } catch (e: Throwable) {
          thrown = e
        }
        try {
          end()
        } catch (e: Throwable) {
          if (thrown == null) thrown = e
        }
        try {
          close()
        } catch (e: Throwable) {
          if (thrown == null) thrown = e
        }
        this@GzipSink.closed = true
        thrown?.let { throw it }
      }
    }
  }

  override fun flush() {
    deflaterSink.flush()
  }

  override fun timeout() = bufferedSink.timeout()

  override fun write(source: Buffer, byteCount: Long) {
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    if (byteCount == 0L) return

    // CRC the uncompressed input data.
    var segment = source.head!!
    var remaining = byteCount
    while (remaining > 0L) {
      // Takes at most the readable bytes of the current segment: for byteCount 10 over segments
      // holding 6 and 8 bytes, the CRC covers 6 and then 4.
      val count = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
      crc.update(segment.data, segment.pos, count)
      remaining -= count
      segment = segment.next!!
    }
    // Write the data to the deflater sink.
    deflaterSink.write(source, byteCount)
  }
}
