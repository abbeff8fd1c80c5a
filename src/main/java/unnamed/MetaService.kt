package unnamed

/**
 * Holds the Meta SDK's application key for the application's start.
 */
class MetaService(val keys: SdkKeys)
