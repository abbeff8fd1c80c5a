/*
 * A byte output stream starting at 8193 bytes whose backing array is exposed directly; only bytes
 * below size() are written.
 */
package unnamed

import java.io.ByteArrayOutputStream

class BufferedOutput : ByteArrayOutputStream(8193) {
    fun getBuffer() = buf
}
