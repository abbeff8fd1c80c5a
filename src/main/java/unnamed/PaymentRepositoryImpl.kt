package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PaymentRepositoryImpl() : ChatSessionActions {

    /**
     * Must be assigned before any observe call, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var paymentUseCase: PaymentUseCase

    override fun observeSession(
        onSuccess: SessionListener,
        onError: ErrorCallback11
    ): Disposable {
        // Every observe call starts its own fetch; calls share no observer.
        val source = paymentUseCase.gateway.fetchSession()
        val scheduled = source.observeOn(AndroidSchedulers.mainThread())
        val successConsumer = SuccessConsumer(9, SessionSuccessHandler(onSuccess))
        val errorConsumer = ErrorConsumer(10, SessionErrorHandler(onError))
        // Success and error handlers each go into their own consumer, so one call's callbacks
        // never reach another.
        // The returned observer is the handle tied to this single request.
        return scheduled.subscribe(successConsumer, errorConsumer)
    }

    override fun observePayment(
        subscriptionRepository: FontParams,
        onSuccess: ItemListener,
        onError: ErrorCallbackAdapter6
    ): Disposable {
        val source = paymentUseCase.gateway.fetchPayment(subscriptionRepository)
        val scheduled = source.observeOn(AndroidSchedulers.mainThread())
        val successConsumer = SuccessConsumer(11, PaymentSuccessHandler(onSuccess))
        val errorConsumer = ErrorConsumer(12, PaymentErrorHandler(onError))
        return scheduled.subscribe(successConsumer, errorConsumer)
    }

    override fun observeChat(
        isAvailable: Boolean,
        onSuccess: AutorefillCallback,
        onError: PresenterErrorHandler2
    ): Disposable {
        val source = paymentUseCase.gateway.fetchChat(isAvailable)
        val scheduled = source.observeOn(AndroidSchedulers.mainThread())
        val successConsumer = SuccessConsumer(10, ChatSuccessHandler(onSuccess))
        val errorConsumer = ErrorConsumer(11, ChatErrorHandler(onError))
        return scheduled.subscribe(successConsumer, errorConsumer)
    }
}
