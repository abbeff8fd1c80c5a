package unnamed

import io.reactivex.disposables.Disposable

/**
 * Sends a community chat's message: to a local room (sendFeedback), to a direct chat (sendReport),
 * or to a member with whom no chat was made yet (purchase, which makes the chat); the result goes
 * to the view set here.
 */
interface PaywallRepository {
    /**
     * May return null, so callers must check before use.
     */
    val configFlow: UserProfile?

    fun purchase(product: DirectChatRequest): Disposable

    fun sendFeedback(screenName: String, body: TextRequestBody): Disposable

    fun setView(view: Any?)

    fun sendReport(messageId: String, body: TextRequestBody): Disposable
}
