/*
 * A fixed-size byte chunk that links into a circular doubly linked list; its readable bytes are
 * data[pos until limit]. push and pop splice segments in and out of the ring. sharedCopy gives a
 * second segment over the same array that does not own it, and marks this one shared. writeTo
 * moves bytes from this segment to the end of an owning sink, and first shifts the sink's bytes to
 * the front when the tail lacks room.
 */
package unnamed

internal class BufferSegment {

    /**
     * Arrays from the no-arg constructor hold 8192 bytes, the capacity writeTo checks against.
     */
    val data: ByteArray
    /**
     * Index of the first unread byte; the readable count is limit - pos.
     */
    var pos: Int = 0
    var limit: Int = 0
    /**
     * True once another segment views the same array; writeTo will not compact a shared sink,
     * because shifting bytes would change what the other segment reads.
     */
    var shared: Boolean = false
    /**
     * Only an owner may be written into; segments made by sharedCopy are never owners.
     */
    val owner: Boolean

    /**
     * pop and push use both links with !!, so a segment alone in its ring points to itself.
     */
    var next: BufferSegment? = null
    var prev: BufferSegment? = null

    constructor() {
        this.data = ByteArray(8192)
        this.owner = true
        this.shared = false
    }

    constructor(
        data: ByteArray, pos: Int, limit: Int,
        shared: Boolean, owner: Boolean
    ) : super() {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only one (next was
     * itself).
     */
    fun pop(): BufferSegment? {
        val popped = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return popped
    }

    /**
     * Inserts segment directly after this one.
     */
    fun push(segment: BufferSegment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    fun sharedCopy(): BufferSegment {
        shared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    /**
     * Expects byteCount of at most limit - pos. Appends that many bytes after the sink's limit and
     * moves both cursors forward.
     */
    fun writeTo(sink: BufferSegment, byteCount: Int) {
        if (!sink.owner) {
            error("only owner can write")
        }

        // Example: sink pos 100, limit 8000, byteCount 200 gives 8200 > 8192; 8100 fits, so bytes
        // 100..8000 move to 0, limit becomes 7900, and the write ends at 8100.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) throw IllegalArgumentException()

            // Even after compaction the bytes would not fit.
            if (sink.limit + byteCount - sink.pos > 8192) {
                throw IllegalArgumentException()
            }

            sink.data.copyInto(
                destination = sink.data,
                destinationOffset = 0,
                startIndex = sink.pos,
                endIndex = sink.limit,
            )

            // Limit must be reduced before pos is reset, since it subtracts the old pos.
            sink.limit -= sink.pos
            sink.pos = 0
        }

        data.copyInto(
            destination = sink.data,
            destinationOffset = sink.limit,
            startIndex = pos, endIndex = pos + byteCount
        )

        sink.limit += byteCount
        pos += byteCount
    }
}
