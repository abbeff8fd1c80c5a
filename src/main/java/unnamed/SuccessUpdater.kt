/*
 * Callback that sets the chat presenter's sync state to Success and ignores the pair it receives.
 */
package unnamed

class SuccessUpdater(private val target: AstrologerChatPresenter) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        target.syncState = AstrologerChatPresenter.SyncState.Success
    }
}
