/*
 * Declares the actions screens call on the shared feature layer. These read session, login, trial,
 * subscription and billing state, and handle navigation, cache and refresh. They also start
 * purchases, payments, reviews and reminders. Asynchronous work returns an Rx Disposable to
 * dispose on teardown, while getCheckoutFlow and loadPurchaseOptions hand back a Presenter
 * instead.
 */
package unnamed

import java.util.ArrayList
import io.reactivex.disposables.Disposable

interface FeatureActions {

    fun getNavigator(): Navigator

    fun hasActiveSubscription(): Boolean

    fun isLoggedIn(): Boolean

    fun isTrialExpired(): Boolean

    fun getSessionToken(): String?

    fun isBillingReady(): Boolean

    fun clearCache()

    fun refresh()

    fun setListener(l: ActivityEventData?)

    fun runWhenReady(action: () -> Unit): Disposable

    fun getSettings(): ItemLabel?

    fun executeWithFallback(id: String, action: () -> Unit): Disposable

    fun startPurchase(
        id: PaymentTarget,
        action: MessagesCallback,
        undo: UndoCallback,
        error: ErrorReporter,
    ): Disposable

    fun submitReview(
        text: String,
        id: Int,
        sessionId: Long,
    ): Disposable

    fun updateSubscription(
        plan: ConnectAction?,
        token: String?,
        sessionId: String?
    ): Disposable

    /**
     * The list is ArrayList<*>, so its element type is not checked at compile time.
     */
    fun loadProducts(list: ArrayList<*>, callback: ProductsCallback): Disposable

    fun requestPayment(item: SocketConfig, requestId: String): Disposable

    fun getCheckoutFlow(eventType: String, onSuccess: PositionCallback): Presenter

    fun loadPurchaseOptions(
        paymentId: PaymentTarget,
        providers: MessagesListenerFunction,
        callback: PurchaseOptionsCallback
    ): Presenter

    fun scheduleReminder(
        messageId: Long,
        aid: String,
    ): Disposable

    /**
     * Both callbacks receive Any?, so receivers must check the type of what they get.
     */
    fun observeResult(
        request: FreeQuestionRequest,
        status: (Any?) -> Unit,
        response: (Any?) -> Unit,
    ): Disposable

    fun trackScreen(id: String)
}
