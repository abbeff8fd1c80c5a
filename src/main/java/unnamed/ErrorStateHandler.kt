/*
 * Error callback for the astrologer chat presenter: it sets the sync state to Error, runs any
 * pending action, then clears it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ErrorStateHandler(private val presenter: AstrologerChatPresenter) :
    Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val error =
            AstrologerChatPresenter.SyncState.Error
        val chatPresenter = presenter
        chatPresenter.syncState = error
        val pendingAction: Function0<Unit>? = chatPresenter.pendingAction
        if (pendingAction != null) {
            pendingAction.invoke()
        }
        // Clearing after the call means a later error will not run the same action again.
        chatPresenter.pendingAction = null
        e.message
    }
}
