package unnamed

import io.reactivex.disposables.Disposable

/**
 * Contract for checking readiness, subscribing to a partner or to a chat with success and error
 * handlers, and reading gender, zodiac sign and sign profile. Each subscription returns a
 * Disposable that the caller must dispose.
 */
interface PaymentProcessor {

    fun isReady(): Boolean

    fun subscribeTo(partnerId: String, onComplete: () -> Unit): Disposable

    fun subscribeToChat(
        member: FriendCreateRequest,
        type: PartnerTypes.PartnerType,
        language: String,
        onSuccess: ConnectResponseHandler,
        onError: CompatibilityLoadErrorHandler
    ): Disposable

    fun gender(): Gender?

    fun zodiacSign(): ZodiacSign2?

    fun getSign(sign: ZodiacSign2, gender: Gender): ZodiacSignProfile?
}
