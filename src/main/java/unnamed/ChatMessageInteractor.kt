/*
 * Sends a direct message, feedback and a report through two injected repositories and hands each
 * RxJava subscription back to the caller as a Disposable. Each method builds a repository stream,
 * moves its results to the Android main thread, and subscribes one success and one error consumer,
 * each built with this interactor. Injection must finish before any method runs, or the lateinit
 * use cases throw.
 */
package unnamed

import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ChatMessageInteractor : PaywallRepository {

    @Inject
    lateinit var nebulatalkDirectUseCase: DirectChatUseCase

    @Inject
    lateinit var nebulatalkLocalRoomUseCase: ReviewRepositoryHolder

    @JvmField
    var view: LoadListener? = null

    override val configFlow: UserProfile?
        get() = nebulatalkDirectUseCase.repository.getCurrentRoomState()

    override fun purchase(product: DirectChatRequest): Disposable {
        // Waits for observeUnread to emit, then saves the product's message into the room with
        // that result's id; a failure in either step reaches PurchaseErrorHandler.
        val single = nebulatalkDirectUseCase.repository.observeUnread(product).flatMap { nebulatalkDirectUseCase.repository.saveRoom(it.id, TextRequestBody(product.message)) }
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(ConsumerStep(27, ListenerDispatcher(this)),
            ConsumerStep(0, PurchaseErrorHandler(this)),)
        return observer
    }

    override fun sendFeedback(screenName: String, body: TextRequestBody): Disposable {
        // If the reaction result is not a TimeInfo, the cast throws inside map, and RxJava routes
        // that to FeedbackErrorHandler.
        val single = nebulatalkLocalRoomUseCase.repository.sendReaction(screenName, body).map { ChatMessageSendResult(it as TimeInfo, screenName) }
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(ConsumerStep(28, MessageSendResultForwarder(this)),
            ConsumerStep(1, FeedbackErrorHandler(this)),)
        return observer
    }

    override fun setView(view: Any?) {
        // A non-null argument that is not a LoadListener throws ClassCastException.
        this.view = view as LoadListener?
    }

    override fun sendReport(messageId: String, body: TextRequestBody): Disposable {
        val single = nebulatalkDirectUseCase.repository.saveRoom(messageId, body)
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(ConsumerStep(29, DirectMessageSentForwarder(this)),
            ConsumerStep(2, ReportErrorHandler(this)),)
        return observer
    }
}
