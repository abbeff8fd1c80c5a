/*
 * Defines a random source whose subclasses supply only nextBits, from which whole Ints, Longs and
 * ranges are derived. The companion forwards every call to defaultImpl, so the class itself works
 * as a shared generator. The range helpers take power-of-two widths straight from nextBits and use
 * rejection sampling for other widths. They redraw full values when the width overflows.
 */
package unnamed

import java.io.Serializable

abstract class Random2 {

    /** Returns an [Int] with at most [bitCount] bits set to one. */
    abstract fun nextBits(bitCount: Int): Int

    /** Returns a random Int within range [[from], [until]). */
    open fun nextIntInRange(from: Int, until: Int): Int = defaultNextIntInRange(from, until)

    /** Returns a random Int */
    open fun nextInt2(): Int = nextBits(32)

    /** Returns a random Long within range [[from] and [until]). */
    open fun nextLongInRange(from: Long, until: Long): Long = defaultNextLongInRange(from, until)

    /** Returns a random Long */
    open fun nextLong2(): Long = (nextInt2().toLong() shl 32) + nextInt2()

    /**
     * Serialization writes SerializationProxy instead, and its readResolve returns this companion,
     * so a deserialized copy is the same single instance.
     */
    companion object : Random2(), Serializable {

        override fun nextInt2(): Int = defaultImpl.nextInt2()

        override fun nextBits(bitCount: Int): Int = defaultImpl.nextBits(bitCount)

        override fun nextIntInRange(from: Int, until: Int): Int = defaultImpl.nextIntInRange(from, until)

        override fun nextLong2(): Long = defaultImpl.nextLong2()

        override fun nextLongInRange(from: Long, until: Long): Long = defaultImpl.nextLongInRange(from, until)

        private fun writeReplace(): Any = SerializationProxy

        /** Resolves back to the shared companion instance after deserialization. */
        object SerializationProxy : Serializable {
            private fun readResolve(): Any = Random2
        }
    }

}

val defaultImpl: Random2 = RandomPlatform.instance.defaultRandom()

internal fun Random2.defaultNextIntInRange(from: Int, until: Int): Int {
    require(until > from) { AnalyticsHelper.boundsErrorMessage(from, until) }

    val n = until - from

    // The case n == Int.MIN_VALUE is a width of exactly 2^31 that wrapped around. It passes the
    // power-of-two test and gives bitCount 31.
    if (n > 0 || n == Int.MIN_VALUE) {
        // For n = 8, the check gives 8 and -8 = 8, so bitCount = 31 - 28 = 3 and nextBits(3) is
        // called.
        if ((n and -n) == n) { // n is a power of 2
            val bitCount = 31 - n.countLeadingZeroBits()
            return from + nextBits(bitCount)
        }

        var v: Int
        do {
            val bits = nextInt2() ushr 1
            // The loop retries when the n-wide block holding bits runs past Int.MAX_VALUE, since
            // that partial block would favour small remainders. For example, n = 1.5e9 and bits =
            // 2e9 give v = 5e8, and 1.5e9 + n - 1 overflows.
            v = bits % n
        } while (bits - v + (n - 1) < 0)
        return from + v
    } else {
        // Range exceeds Integer.MAX_VALUE
        while (true) {
            // The range holds over half of all Ints, so fewer than two draws are needed on
            // average.
            val rnd = nextInt2()
            if (rnd in from..<until) return rnd
        }
    }
}

internal fun Random2.defaultNextLongInRange(from: Long, until: Long): Long {
    require(until > from) { AnalyticsHelper.boundsErrorMessage(from, until) }

    val n = until - from

    if (n > 0) {
        if ((n and -n) == n) { // n is a power of 2
            val nLow = n.toInt()
            val nHigh = (n ushr 32).toInt()
            // An n below 2^32 fits the low word, and n = 2^32 needs one full unsigned Int. A
            // larger n such as 2^40 takes 8 high bits plus a full low word.
            val result = if (nLow != 0) {
                val r = nextBits(31 - nLow.countLeadingZeroBits()).toLong() and 0xFFFFFFFFL
                r
            } else if (nHigh == 1) {
                val r = nextInt2().toLong() and 0xFFFFFFFFL
                r
            } else {
                val bitCount = 31 - nHigh.countLeadingZeroBits()
                val high = nextBits(bitCount).toLong() shl 32
                val low = nextInt2().toLong() and 0xFFFFFFFFL
                high + low
            }
            return from + result
        }

        var v: Long
        do {
            val bits = nextLong2() ushr 1
            v = bits % n
        } while (bits - v + (n - 1) < 0)
        return from + v
    } else {
        // Range exceeds Long.MAX_VALUE
        while (true) {
            val rnd = nextLong2()
            if (rnd in from..<until) return rnd
        }
    }
}
