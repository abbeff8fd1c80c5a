/*
 * Enumerates the two reconnection modes, Rekindle and CreateNew.
 */
package unnamed

enum class ReconnectionMode {
    Rekindle,
    CreateNew
}
