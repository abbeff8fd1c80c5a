package unnamed

/**
 * Declares no members beyond those inherited from ValueCallable.
 */
interface ValueProvider<V> : ValueCallable<V> {
}
