/*
 * Wraps a single AstrologerChatData model in an immutable holder.
 */
package unnamed

class ModelHolder(
    val model: AstrologerChatData
)
