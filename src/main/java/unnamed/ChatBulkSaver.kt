/*
 * Saves a batch of messages for one chat by wrapping the list in a bulk entity and posting it
 * through the repository's remote API. When the entity holds no messages, it skips the network and
 * returns a local Single instead.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.AstrologerChatBulkEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChatBulkSaver(private val repository: AstrologerChatRepositoryImpl, private val chatId: String) : (List<Any>) -> Single<*> {
    override fun invoke(list: List<Any>): Single<*> {
        val remote = repository.remote
        val entity = AstrologerChatBulkEntity(list)
        return if (entity.getMessages().isEmpty()) {
            Single.fromCallable(DefaultSupplier(12))
        } else {
            remote.getApi().saveMessages(chatId, entity).observeOn(Schedulers.io())
        }
    }
}
