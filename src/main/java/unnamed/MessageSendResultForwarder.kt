/*
 * Forwards each message send result to the owner's view; the result is dropped when view is null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class MessageSendResultForwarder(val owner: ChatMessageInteractor) : Lambda<Unit>(1), (ChatMessageSendResult) -> Unit {
    override fun invoke(p1: ChatMessageSendResult) {
        owner.view?.onResult(p1)
    }
}
