package unnamed

/**
 * The interface indicates that any class implement this interface might provide state of flag.
 */
interface FlagProvider {
    /**
     * Current state of the flag for the implementing class.
     */
    val isEnabled: Boolean
}
