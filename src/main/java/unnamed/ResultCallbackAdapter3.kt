/*
 * Wraps a chat event flow reference as a plain function and forwards each event to it unchanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ResultCallbackAdapter3(callback: LiveChatEventFlowReference) : Lambda<Unit>(1), Function1<ChatEvent2, Unit> {

    val callback: (ChatEvent2) -> Unit = callback

    override fun invoke(event: ChatEvent2) {
        callback.invoke(event)
    }
}
