package unnamed

/**
 * Single-method source of n82 values.
 */
interface ProviderSource {
    fun provide(): n82
}
