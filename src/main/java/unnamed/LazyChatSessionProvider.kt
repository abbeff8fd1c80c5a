/*
 * Function object that builds a new ChatSession from the stored source, with the flag true, on
 * every call.
 */
package unnamed

class LazyChatSessionProvider(private val source: ModuleInfo) : () -> ChatSession {
    override fun invoke(): ChatSession {
        return ChatSession(source, true)
    }
}
