/*
 * Extends the chat view with messages, session, attachments, clearing and typing.
 */
package unnamed

import java.util.ArrayList

interface ChatView3 : ChatView2 {
    fun getMessages(): ArrayList<*>

    fun getSession(): ChatSession?
    fun getAttachments(): ReflectionSupport
    fun clearMessages()

    fun showTyping()
}
