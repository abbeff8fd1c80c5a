/*
 * Declares a byte-reading contract that is both an okio Source and a java.nio ReadableByteChannel,
 * so one object can serve both APIs. On top of the raw source it offers lookahead checks,
 * exact-length and whole-stream reads, fixed-width number reads, text and line reads, and stream
 * views. The interface holds no state. Any buffering, and how much each read consumes, is up to
 * the implementer.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import okio.Source

interface BufferedSource : Source, ReadableByteChannel {

    @Throws(IOException::class)
    fun rangeEquals(offset: Long, bytes: ByteString): Boolean

    @Throws(IOException::class)
    fun exhausted(): Boolean

    @Throws(IOException::class)
    fun g(bytes: ByteString): Long

    @Throws(IOException::class)
    fun readFully(sink: Buffer, byteCount: Long)

    @Throws(IOException::class)
    fun select(options: Options): Int

    fun inputStream(): InputStream

    fun peek(): r88

    @Throws(IOException::class)
    fun readByte(): Byte

    @Throws(IOException::class)
    fun readByteArray(): ByteArray

    @Throws(IOException::class)
    fun readByteString(): ByteString

    @Throws(IOException::class)
    fun readByteString(byteCount: Long): ByteString

    @Throws(IOException::class)
    fun readDecimalLong(): Long

    @Throws(IOException::class)
    fun readFully(sink: ByteArray)

    @Throws(IOException::class)
    fun readHexadecimalUnsignedLong(): Long

    @Throws(IOException::class)
    fun readInt(): Int

    @Throws(IOException::class)
    fun readLong(): Long

    @Throws(IOException::class)
    fun readShort(): Short

    @Throws(IOException::class)
    fun readString(charset: Charset): String

    @Throws(IOException::class)
    fun readUtf8LineStrict(): String

    @Throws(IOException::class)
    fun readUtf8LineStrict(limit: Long): String

    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean

    @Throws(IOException::class)
    fun require(byteCount: Long)

    @Throws(IOException::class)
    fun skip(byteCount: Long)

    @Throws(IOException::class)
    fun x0(sink: Buffer): Long

    fun y(): Buffer
}
