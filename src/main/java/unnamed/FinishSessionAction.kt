/*
 * A zero-argument callback that resets the presenter's source, disables input while enabling send,
 * and, when the history item has a chat id, hands that chat's load to disposables.a.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FinishSessionAction(
    val presenter: ChatPresenter
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        presenter.run {
            source().reset()
            view?.setInputEnabled(false)
            view?.setSendEnabled(true)
            historyItem?.chatId?.let {
                disposables?.a(
                    chatRepository.loadChat(it)
                )
            }
        }
    }
}
