package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentAutoRefillSettings
import io.reactivex.disposables.Disposable

/**
 * The auto-refill settings as a screen reaches them: loaded, saved, or switched on or off; each
 * answer comes back on the main thread to one of the two callbacks.
 */
interface ChatSessionActions {
    /**
     * Each observation is started separately and returns its own Disposable.
     */
    fun observeSession(onSuccess: (PaymentAutoRefillSettings) -> Unit, onError: (Throwable) -> Unit): Disposable
    fun observePayment(settings: PaymentAutoRefillSettings, onSuccess: (PaymentAutoRefillSettings) -> Unit, onError: (Throwable) -> Unit): Disposable
    fun observeChat(isEnabled: Boolean, onSuccess: (PaymentAutoRefillSettings) -> Unit, onError: (Throwable) -> Unit): Disposable
}
