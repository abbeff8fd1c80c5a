package unnamed

/**
 * Chosen by callers. The two values are mutually exclusive.
 */
internal enum class ReconnectionMode {
    Rekindle,
    CreateNew
}
