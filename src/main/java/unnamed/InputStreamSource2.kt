/*
 * Adapts a blocking InputStream into a source that reads straight into the sink buffer's tail
 * segment. It checks the timeout before each read, and closing it closes the wrapped stream.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

class InputStreamSource2(input: InputStream, timeout: Timeout) : BufferedSource2 {
   val input: InputStream
   val timeout: Timeout

   init {
      this.input = input
      this.timeout = timeout
   }

   override fun close() {
      this.input.close()
   }

   override fun read(sink: Buffer, byteCount: Long): Long {
      if (byteCount == 0L) {
         return 0L
      }
      require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
      try {
         this.timeout.throwIfReached()
         val tail = sink.writableSegment(1)
         // Copies no more than the free room left in the tail segment, counted against 8192. For
         // example, a limit of 8000 and a byteCount of 1000 give 192.
         val maxToCopy: Int = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
         val bytesRead: Int = this.input.read(tail.data, tail.limit, maxToCopy)
         if (bytesRead == -1) {
            // At end of stream, a tail segment that holds no bytes is popped, the sink head is set
            // to what pop returns, and the segment goes back to the pool.
            if (tail.pos == tail.limit) {
               sink.head = tail.pop()
               SegmentPool.recycle(tail)
            }

            return -1L
         }

         tail.limit += bytesRead
         sink.size += bytesRead.toLong()
         return bytesRead.toLong()
      } catch (error: AssertionError) {
         if (AnalyticsHelper.isAndroidGetsocknameError(error)) {
            throw IOException(error)
         }
         throw error
      }
   }

   override fun timeout(): Timeout {
      return this.timeout
   }

   override fun toString(): String {
      return "source(" + this.input + ")"
   }
}
