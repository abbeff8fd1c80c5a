package unnamed

/**
 * Pairs an on/off flag with the AppConfig it goes with.
 */
internal class FlagAndPayload(val enabled: Boolean, val payload: AppConfig)
