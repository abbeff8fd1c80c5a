package unnamed

/**
 * Immutable holder whose flag is fixed at construction.
 */
class FlagHolder2(val enabled: Boolean)
