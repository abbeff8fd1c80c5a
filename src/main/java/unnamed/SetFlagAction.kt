/*
 * Marks the ShareInvitePresenter as needing a refresh when invoked.
 */
package unnamed

class SetFlagAction(val owner: ShareInvitePresenter) : (() -> Unit) {
    override fun invoke() {
        owner.needsRefresh = true
    }
}
