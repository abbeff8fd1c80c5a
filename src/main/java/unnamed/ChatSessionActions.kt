package unnamed

import io.reactivex.disposables.Disposable

interface ChatSessionActions {
    /**
     * Each observation is started separately and returns its own Disposable.
     */
    fun observeSession(callback: SessionCallback, action: SessionAction): Disposable
    fun observePayment(payment: PaymentInfo, action: PaymentAction, cancel: PaymentCancelAction): Disposable
    fun observeChat(userInput: Boolean, callback: ChatCallback, action: ChatEventAction): Disposable
}
