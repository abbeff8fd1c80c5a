package unnamed

import io.reactivex.disposables.Disposable

interface PaymentProcessor {

    fun isReady(): Boolean

    /**
     * Returns the observer so the caller can keep or dispose of the running subscription.
     */
    fun subscribeTo(id: String, callback: SubscriptionCallback): Disposable

    fun subscribeToChat(
        offer: ZodiacSign,
        errorListener: RemoteProvider.PartnerType,
        offerId: String,
        messageBox: MessageCallback,
        stateChangeListener: StateChangeCallback
    ): Disposable

    fun getSession(): ConsultationResult

    fun getConfig(): Config

    fun createRequest(paymentRequest: ConsultationResult, paymentMethod: Config): PaymentRequest
}
