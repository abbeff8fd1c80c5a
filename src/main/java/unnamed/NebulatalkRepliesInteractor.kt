/*
 * Chat operations a replies screen can start, with a nullable session token; each fetch or send
 * returns a Disposable the caller keeps to cancel it.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface NebulatalkRepliesInteractor : BaseContract {
    val sessionToken: String?
    fun fetchChatHistory(chatId: String, refresh: Boolean): Disposable
    fun fetchChatTopics(id: String, refresh: Boolean): Disposable
    fun sendChatMessage(firstFlag: Boolean, secondFlag: Boolean, message: String?, thirdFlag: Boolean, childRef: ChildRef): Disposable
    fun fetchAstrologerChats(astrologerId: String, refresh: Boolean): Disposable
}
