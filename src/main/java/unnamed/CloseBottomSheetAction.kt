/*
 * A no-argument callback that reports a bottom-sheet close with the owner's current visible-chat
 * state.
 */
package unnamed

internal class CloseBottomSheetAction(private val owner: LiveChatPresenter) : Function0<Unit> {
    override fun invoke() {
        owner.presenter.reportCloseBottomSheet(owner.isVisibleChatState.value)
    }
}
