/*
 * Both reads load up to 100 short chats from the API and push their number into a BehaviorSubject
 * that starts at 0, so currentCount and observeCount report the size of the last list loaded.
 * fetchAstrologer then asks for the matching chat's messages only to read their total, and any
 * failure of either request reaches onResult as null, the same as no chat. observeChats makes a
 * new request for each subscriber and does not switch back to the main thread.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The user's chats with astrologers from the chat service: the chat with one astrologer and how
 * many messages it holds, and how many chats the user has.
 */
class AstrologerChatsInteractor(private val api: NebulaApi) : AstrologerChatUseCase {

    private val count = BehaviorSubject.createDefault(0)

    override fun fetchAstrologer(astrologerId: String, onResult: (AstrologerChatSummary?) -> Unit): Disposable =
        api.getShortChats(mapOf("per_page" to 100))
            .map { response -> response.data.list.also { count.onNext(it.size) } }
            .flatMap { chats ->
                val chat = chats.firstOrNull { it.expert.id == astrologerId }
                if (chat == null) {
                    // An empty list stands for no chat, because a Single cannot emit null;
                    // firstOrNull at the subscriber turns it back into null.
                    Single.just(listOf<AstrologerChatSummary>())
                } else {
                    // A page size of 1 keeps the reply small, since only pagination.total, the
                    // chat's message count, is used.
                    api.getChatMessages(chat.id, mapOf("per_page" to 1))
                        .map { listOf(AstrologerChatSummary(chat.id, it.data.pagination.total)) }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it.firstOrNull()) }, { onResult(null) })

    override fun currentCount(): Int = count.value ?: 0

    override fun observeCount(): Observable<Int> = count.distinctUntilChanged()

    override fun observeChats(): Observable<List<ChatListResponseEntity>> =
        api.getShortChats(mapOf("per_page" to 100))
            .map { response -> response.data.list.also { count.onNext(it.size) } }
            .subscribeOn(Schedulers.io())
            .toObservable()
}
