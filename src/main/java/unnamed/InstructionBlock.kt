/*
 * Holds a chat component made of an optional title, a list of instruction lines and an optional
 * completion callback.
 */
package unnamed

class InstructionBlock(
    val title: String?,
    val instructions: List<String>,
    val onComplete: (() -> Unit)?
) : ChatComponent
