package unnamed

/**
 * Processing [onPair] callbacks to [handlePair]
 */
abstract class PairHandler : PagerIndicatorBase() {

    /**
     * Handles the pair forwarded from [onPair]
     */
    abstract fun handlePair(prev: Declaration, current: Declaration)

    /**
     * Final, so subclasses receive pairs only through handlePair, first as prev and second as
     * current.
     */
    final override fun onPair(first: Declaration, second: Declaration) {
        handlePair(first, second)
    }
}
