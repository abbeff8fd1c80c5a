package unnamed

import java.security.MessageDigest

/**
 * Presents several byte arrays as one logical ByteString. directory maps a logical offset to a
 * segment and a start inside it. g reads the total size from it. Byte access, equality, range
 * comparison, digests and buffer writes walk the segments chunk by chunk. Text and encoding forms
 * first flatten everything into one array through o, and serialization replaces the object with a
 * plain ByteString.
 */
internal class SegmentedByteString constructor(
    @Transient
    @JvmField
    val segments: Array<ByteArray>,
    // First half: cumulative end offset of each segment; second half: start position inside each segment
    @Transient
    @JvmField
    val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {

    /**
     * Size is the last cumulative end offset: with segments of 3 and 5 bytes, directory starts 3,
     * 8, so g is 8. Needs at least one segment, or the index is -1.
     */
    override fun g(): Int = directory[segments.size - 1]

    /**
     * e, h and n flatten through o and delegate to a plain ByteString.
     */
    override fun e(): String = ByteString(o()).e()

    override fun h(): String = ByteString(o()).h()

    override fun n(): ByteString = ByteString(o()).n()

    /**
     * Feeds each segment's bytes from its start position. For length, it uses its end offset minus
     * the previous one, e.g. 3 then 8 − 3 = 5 bytes.
     */
    override fun digest(algorithm: String): ByteString {
        val digest = MessageDigest.getInstance(algorithm)
        var segmentOffset = 0
        for (i in segments.indices) {
            val segmentPos = directory[segments.size + i]
            val nextSegmentOffset = directory[i]
            digest.update(segments[i], segmentPos, nextSegmentOffset - segmentOffset)
            segmentOffset = nextSegmentOffset
        }
        return ByteString(digest.digest())
    }

    /**
     * Equal only to ByteStrings of the same size whose every byte matches, checked with m.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is ByteString && other.g() == g() && m(other, g())
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed. A true hash of 0 is
     * therefore recomputed each call. Starts at 1 and folds each byte in as result·31 + byte,
     * segment by segment.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = 1
            var segmentOffset = 0
            for (s in segments.indices) {
                val segmentPos = directory[segments.size + s]
                val nextSegmentOffset = directory[s]
                val segment = segments[s]
                val limit = nextSegmentOffset - segmentOffset + segmentPos
                for (i in segmentPos until limit) {
                    result = result * 31 + segment[i]
                }
                segmentOffset = nextSegmentOffset
            }
            hashCode = result
        }
        return result
    }

    override fun i(): ByteArray {
        return o()
    }

    /**
     * Bounds-checked against g. The array index is pos − the segment's start offset + its start
     * position. With segments of 3 and 5 bytes, the second starting at 2, pos 5 maps to index 5 −
     * 3 + 2 = 4.
     */
    override fun j(pos: Int): Byte {
        checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
        val segment = ViewUtils.getSegmentIndex(this, pos)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    /**
     * Compares this string's first byteCount bytes with other from offset 0. It asks other to
     * match each segment chunk in turn.
     */
    override fun m(other: ByteString, byteCount: Int): Boolean {
        if (g() - byteCount < 0) return false

        var byteCount = byteCount
        var otherOffset = 0
        var offset = 0
        var s = ViewUtils.getSegmentIndex(this, 0)
        while (byteCount > 0) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val stepSize = Math.min(byteCount, segmentSize + segmentOffset - offset)
            if (!other.rangeEquals(otherOffset, segments[s], offset - segmentOffset + segmentPos, stepSize)) {
                return false
            }
            otherOffset += stepSize
            offset += stepSize
            byteCount -= stepSize
            s++
        }

        return true
    }

    /**
     * Out-of-range arguments return false rather than throwing.
     */
    override fun rangeEquals(
        offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int
    ): Boolean {
        if (offset < 0 || offset > g() - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount) {
            return false
        }

        var offset = offset
        var otherOffset = otherOffset
        var byteCount = byteCount
        var s = ViewUtils.getSegmentIndex(this, offset)
        while (byteCount > 0) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            // Segment size plus its start offset is directory[s], so each step reaches at most the
            // segment's end. From offset 5 with ends 3 and 8, the step is min(byteCount, 3).
            val stepSize = Math.min(byteCount, segmentSize + segmentOffset - offset)
            if (!arrayRangeEquals(segments[s], offset - segmentOffset + segmentPos,
                    other, otherOffset, stepSize)) {
                return false
            }
            otherOffset += stepSize
            offset += stepSize
            byteCount -= stepSize
            s++
        }

        return true
    }

    /**
     * Builds a new array of g bytes. It copies segment by segment with copyRange, advancing
     * resultPos by each segment's length.
     */
    override fun o(): ByteArray {
        val result = ByteArray(g())
        var resultPos = 0
        for (s in segments.indices) {
            val segmentOffset = directory[segments.size + s]
            val nextSegmentOffset = directory[s]
            val segmentSize = nextSegmentOffset - resultPos
            copyRange(segments[s], resultPos, segmentOffset, result, segmentOffset + segmentSize)
            resultPos += segmentSize
        }
        return result
    }

    /**
     * Appends byteCount bytes to buffer as Segment objects over each source array's range, then
     * adds the count to buffer.size.
     */
    override fun q(buffer: Buffer, byteCount: Int) {
        var offset = 0
        var byteCount = byteCount
        var s = ViewUtils.getSegmentIndex(this, 0)
        while (byteCount > 0) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val stepSize = Math.min(byteCount, segmentSize + segmentOffset - offset)
            val pos = segmentPos + (offset - segmentOffset)
            val segment = Segment(segments[s], pos, pos + stepSize, true, false)
            val tail = buffer.head
            // An empty buffer gets the first segment as a self-linked head.
            if (tail == null) {
                segment.prev = segment
                segment.next = segment.prev
                buffer.head = segment.next
            } else {
                // Otherwise the segment is pushed after head.prev, the current tail of the
                // circular list.
                tail.prev!!.push(segment)
            }
            offset += stepSize
            byteCount -= stepSize
            s++
        }
        buffer.size += offset.toLong()
    }

    override fun toString(): String {
        return ByteString(o()).toString()
    }

    /**
     * Java serialization calls writeReplace, so a plain ByteString is written in place of the
     * transient fields.
     */
    private fun writeReplace(): Any {
        return ByteString(o())
    }
}
