package unnamed

import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import io.reactivex.disposables.Disposable

/**
 * The interactor of the Astrologers tab's catalog: the catalog's astrologers and their statuses,
 * one astrologer, the chat balance, the intro and free-minutes offers, the user's chats, how many
 * astrologers are online, and whether the match quiz was shown and this is the first session.
 */
interface AstrologersInteractor {
    fun loadBalance(): Disposable
    fun balance(): UserBalance?
    fun freeMinutesOffer(): Boolean
    fun introOffer(): AstrologerIntroOffer?
    fun isFirstSession(): Boolean
    fun isQuizShown(): Boolean
    fun setQuizShown()
    fun fetchAstrologers(
        astrologersRequest: AstrologersRequest,
        onlineRequest: AstrologersRequest,
        onSuccess: AstrologersLoadedHandler,
        onError: ErrorHandler,
    ): Disposable
    fun refreshStatuses(
        request: AstrologersRequest,
        ids: List<String>,
        onLoaded: (Pair<List<Expert>, List<AstrologerStatusById>>) -> Unit,
    ): Disposable
    fun loadAstrologer(id: String, onLoaded: (Expert?) -> Unit): Disposable
    fun observeBalance(onChange: (UserBalance) -> Unit): Disposable
    fun observeChats(onChange: (List<ChatListResponseEntity>) -> Unit): Disposable
    fun observeOnlineCount(onChange: (Int) -> Unit): Disposable
}
