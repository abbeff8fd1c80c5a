package unnamed

import java.util.Random

class RandomProvider : AbstractRandom() {
    private val implStorage = RandomStorage()

    /**
     * The first read on a thread creates its Random; later reads on that thread return the same
     * one.
     */
    override val random: Random
        get() = implStorage.get()

    /**
     * Keeps a separate [Random] instance for each thread.
     */
    private class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue() = Random()
    }
}
