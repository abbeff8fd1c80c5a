/*
 * Shows the room's query as title; skipped when the room or its query is null.
 */
package unnamed

class ReadyStateAction(private val presenter: BaseChatPresenter<ScreenView>) : () -> Unit {
    override fun invoke() {
        presenter.chatRoom?.query?.let { room ->
            presenter.showTitle(room)
        }
    }
}
