/*
 * Lists two chat start kinds, Rekindle and CreateNew, with no behaviour attached.
 */
package unnamed

enum class ChatStartType {
    Rekindle,
    CreateNew
}
