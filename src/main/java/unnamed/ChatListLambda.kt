/*
 * Callback that saves each paged result's items under the fixed chat id in the presenter's
 * repository storage.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ChatListLambda(
    private val presenter: ChatInfoSyncer,
    private val chatId: String,
) : Lambda<Unit>(1), (PaginatedResult) -> Unit {
    override fun invoke(result: PaginatedResult) {
        presenter.chatRepository.storage.saveMessages(chatId, result.items)
    }
}
