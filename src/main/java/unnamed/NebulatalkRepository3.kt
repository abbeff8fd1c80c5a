package unnamed

import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NebulatalkRepository3 : PaywallRepository {

    @Inject
    lateinit var nebulatalkDirectUseCase: RepositoryWrapper2

    @Inject
    lateinit var nebulatalkLocalRoomUseCase: ReviewRepositoryHolder

    @JvmField
    var view: LoadListener? = null

    override val configFlow: UserProfile
        get() = nebulatalkDirectUseCase.repository.configFlow

    override fun purchase(product: PurchaseProduct): Disposable {
        val single = nebulatalkDirectUseCase.repository.purchase(product)
        // The result is delivered on the main-thread scheduler.
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(FunctionConsumer(27, ListenerDispatcher(this)),
            ErrorConsumer(0, PurchaseErrorHandler(this)),)
        // The observer is returned so the caller can dispose the subscription.
        return observer
    }

    override fun sendFeedback(screenName: String, body: RequestBody2): Disposable {
        // Feedback goes through nebulatalkLocalRoomUseCase. Purchase and report go through
        // nebulatalkDirectUseCase.
        val single = nebulatalkLocalRoomUseCase.repository.send(screenName, body)
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(FunctionConsumer(28, EventForwarder3(this)),
            ErrorConsumer(1, FeedbackErrorHandler(this)),)
        return observer
    }

    override fun setView(view: Any?) {
        // Throws ClassCastException if a non-null value is not a LoadListener.
        this.view = view as LoadListener?
    }

    override fun sendReport(messageId: String, body: RequestBody2): Disposable {
        val single = nebulatalkDirectUseCase.repository.send(messageId, body)
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(FunctionConsumer(29, NeoScreenLogger3(this)),
            ErrorConsumer(2, ReportErrorHandler(this)),)
        return observer
    }
}
