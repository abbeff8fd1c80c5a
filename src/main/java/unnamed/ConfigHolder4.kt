package unnamed

/**
 * Holds one Subscription2 config, and the reference never changes after construction.
 */
class ConfigHolder4(val config: Subscription2)
