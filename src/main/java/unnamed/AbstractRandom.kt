/*
 * Random2 implementation whose output all comes from the Random returned by getRandom.
 */
package unnamed

import java.util.Random

internal abstract class AbstractRandom : Random2() {
    public abstract fun getRandom(): Random

    public final override fun nextBits(bitCount: Int): Int {
        // Takes the top bitCount bits of one nextInt; the sign mask makes the result 0 when
        // bitCount is 0.
        return (-bitCount shr 31) and ((getRandom().nextInt()) ushr (32 - bitCount))
    }

    public final override fun nextInt(): Int {
        return getRandom().nextInt()
    }

    public final override fun nextLong(): Long {
        return getRandom().nextLong()
    }
}
