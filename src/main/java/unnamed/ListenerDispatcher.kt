/*
 * Forwards a chat message send result to the interactor's current view, and drops it when no view
 * is set.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ListenerDispatcher(private val repository: ChatMessageInteractor) :
    Lambda<Unit>(1),
    Function1<ChatMessageSendResult, Unit> {
    override fun invoke(config: ChatMessageSendResult) {
        val listener = repository.view
        listener?.onResult(config)
    }
}
