/*
 * Pairs a list of chat messages with their post metadata.
 */
package unnamed

class ConfigWithMeta(
    val items: List<ChatMessage>,
    val meta: PostMeta
)
