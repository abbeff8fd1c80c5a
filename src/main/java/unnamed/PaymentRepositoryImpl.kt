/*
 * Serves three auto-refill settings requests through callbacks. Each method starts a repository
 * call via paymentUseCase and moves delivery to the Android main thread. It casts each result to
 * PaymentAutoRefillSettings and returns the Disposable. The use case must be injected before any
 * call.
 */
package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentAutoRefillSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PaymentRepositoryImpl() : ChatSessionActions {

    /**
     * Calling any observe method before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentUseCase: PaymentUseCase

    override fun observeSession(
        onSuccess: (PaymentAutoRefillSettings) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        // Every observe call starts its own fetch; calls share no observer, and the returned
        // handle is tied to this single request.
        return paymentUseCase.repository.getCurrentRoom()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it as PaymentAutoRefillSettings) }, { onError(it) })
    }

    /**
     * Passes the given settings straight to the repository. Results arrive on the main thread, so
     * onSuccess and onError may touch views.
     */
    override fun observePayment(
        settings: PaymentAutoRefillSettings,
        onSuccess: (PaymentAutoRefillSettings) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        return paymentUseCase.repository.getRoomByType(settings)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it as PaymentAutoRefillSettings) }, { onError(it) })
    }

    override fun observeChat(
        isEnabled: Boolean,
        onSuccess: (PaymentAutoRefillSettings) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        // isEnabled is forwarded to setLoading unchanged. An emitted item that is not
        // PaymentAutoRefillSettings fails the cast in the success handler with ClassCastException.
        return paymentUseCase.repository.setLoading(isEnabled)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it as PaymentAutoRefillSettings) }, { onError(it) })
    }
}
