package unnamed

/**
 * A nickname check: whether the nickname may be taken, and why not when it may not.
 */
class FlagAndPayload(val enabled: Boolean, val message: String?)
