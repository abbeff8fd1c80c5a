/*
 * Enum of two chat input modes, AUTO and EXPLICIT_ONLY, with no extra data.
 */
package unnamed

enum class ChatInputMode {
    AUTO,
    EXPLICIT_ONLY
}
