/*
 * Random source backed by ThreadLocalRandom. Every call fetches the calling thread's generator
 * through current(), and the ranges include the lower bound but not the upper one.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : AbstractRandom() {
    override fun nextIntInRange(fromInclusive: Int, untilExclusive: Int): Int {
        return ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive)
    }

    override fun nextLongInRange(fromInclusive: Long, untilExclusive: Long): Long {
        return ThreadLocalRandom.current().nextLong(fromInclusive, untilExclusive)
    }

    override fun getRandom(): Random {
        // The generator returned belongs to the calling thread, so the caller should keep using it
        // on that thread.
        val current = ThreadLocalRandom.current()
        return current
    }
}
