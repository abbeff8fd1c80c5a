package unnamed

/**
 * Holds a chat message together with its resolved name. It has no behavior.
 */
class ContentPair(
    val primary: ChatMessage,
    val secondary: ResolvedName
)
