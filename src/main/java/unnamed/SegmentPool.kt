/*
 * Keeps a lock-free pool of reusable BufferSegments, split into buckets picked by the current
 * thread's id. take pops a bucket's head or allocates a new segment. recycle pushes a detached,
 * unshared segment back unless the bucket is busy or full.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {
    val EMPTY_SEGMENT = BufferSegment(byteArrayOf(), 0, 0, false, false)
    /**
     * Rounds 2·cores−1 down to a power of two so masking a thread id with count−1 picks a bucket;
     * 4 cores give highestOneBit(7) = 4.
     */
    val HASH_BUCKET_COUNT =
        Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
    val hashBuckets = Array(HASH_BUCKET_COUNT) { AtomicReference<BufferSegment?>() }

    fun take(): BufferSegment {
        val bucketIndex = (Thread.currentThread().id and (HASH_BUCKET_COUNT - 1).toLong()).toInt()
        val bucket = hashBuckets[bucketIndex]
        // EMPTY_SEGMENT marks the bucket busy: a concurrent take allocates a fresh segment, and a
        // concurrent recycle gives up.
        val bufferSegment = bucket.getAndSet(EMPTY_SEGMENT)
        return when {
            bufferSegment === EMPTY_SEGMENT ->
                BufferSegment()

            bufferSegment == null -> {
                bucket.set(null)
                BufferSegment()
            }

            else -> {
                bucket.set(bufferSegment.next)
                bufferSegment.next = null
                bufferSegment.limit = 0
                bufferSegment
            }
        }
    }

    fun recycle(segment: BufferSegment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return
        val bucketIndex = (Thread.currentThread().id and (HASH_BUCKET_COUNT - 1).toLong()).toInt()
        val bucket = hashBuckets[bucketIndex]
        val bufferSegment = bucket.get()
        if (bufferSegment === EMPTY_SEGMENT) return
        // The head's limit tracks the total bytes pooled in this bucket
        val pooledBytes = bufferSegment?.limit ?: 0
        if (pooledBytes >= 65536) return
        segment.next = bufferSegment
        segment.pos = 0
        // Each segment counts as 8192 bytes, so a bucket holding 16384 gets a head limit of 24576.
        segment.limit = pooledBytes + 8192
        // If another thread replaced the head meanwhile, the segment is dropped rather than
        // retried.
        while (!bucket.compareAndSet(bufferSegment, segment)) {
            if (bucket.get() !== bufferSegment) {
                segment.next = null
                return
            }
        }
    }
}
