/*
 * Chat, profile, astrologer and horoscope operations on top of BaseContract. Six of the eight
 * return an RxJava Disposable the caller can dispose to cancel the work, while loadAstrologers and
 * fetchHoroscope return their own types.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface AstrologerService : BaseContract {
    fun sendMessage(chatId: String, text: String): Disposable
    fun loadChatHistory(chatId: String): Disposable
    fun unlockChat(chatId: String): Disposable
    fun loadAstrologers(ids: List<String>?): AstrologersResult
    fun loadProfile(chatId: String): Disposable
    fun fetchHoroscope(day: String): Presenter
    fun subscribeToUpdates(request: TextInfo, onUpdate: (Any) -> Unit): Disposable
    fun deleteChat(chatId: String): Disposable
}
