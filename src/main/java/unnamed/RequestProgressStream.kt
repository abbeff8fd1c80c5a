/*
 * Counts bytes written to it without keeping them and charges each write to the request last
 * passed to onRequest. Progress objects are made lazily, one per request, and kept in progressMap.
 * Switching back to an earlier request therefore continues its count, and bytesWritten keeps a
 * total across all requests.
 */
package unnamed

import android.os.Handler
import com.facebook.GraphRequest
import java.io.OutputStream

class RequestProgressStream(val handler: Handler) : OutputStream(),
    GraphRequestListener {

    val progressMap = HashMap<GraphRequest, RequestProgress>()
    var bytesWritten: Int = 0

    var currentRequest: GraphRequest? = null
    var progress: RequestProgress? = null

    override fun onRequest(request: GraphRequest?) {
        currentRequest = request
        progress = if (request != null) progressMap[request] else null
    }

    fun addProgress(size: Long) {
        // Writes made before any onRequest call, or after onRequest(null), are dropped and are not
        // added to bytesWritten either.
        val request = currentRequest ?: return

        if (progress == null) {
            progress = RequestProgress(handler, request).also {
                progressMap[request] = it
            }
        }

        progress?.let { it.bytes += size }
        bytesWritten += size.toInt()
    }

    override fun write(oneByte: Int) {
        addProgress(1)
    }

    override fun write(buffer: ByteArray) {
        addProgress(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, count: Int) {
        // Only count is used, so write(buf, 10, 5) adds 5 bytes whatever the offset is.
        addProgress(count.toLong())
    }
}
