/*
 * Version made of ints, with a fixed latest value and a stream reader.
 */
package unnamed

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

class BinaryVersion(vararg numbers: Int) : AppVersion(*numbers) {

    companion object {

        @JvmField
        val latest = BinaryVersion(1, 0, 7)

        init {
            BinaryVersion()
        }
    }

    object Reader {

        @JvmStatic
        @Throws(IOException::class)
        fun read(inputStream: InputStream): BinaryVersion {
            val data = DataInputStream(inputStream)
            // Reads a count, then that many big-endian ints; a count of zero or below yields an
            // empty version.
            val values = (1..data.readInt()).map { data.readInt() }.toIntArray()
            return BinaryVersion(*values)
        }
    }
}
