/*
 * Widens the shared feature actions with settings, volume, locale, connection and session control,
 * and more payment and offer calls. Calls that start work return an Rx Disposable, which the
 * caller keeps and disposes to stop that work. Getters, setters, disconnect, reconnect and
 * clearSession answer directly and leave nothing to track.
 */
package unnamed

import io.reactivex.disposables.Disposable

/** Extension of [FeatureActions] with additional APIs. */
interface ExtendedFeatureApi : FeatureActions {
    fun getVersionCode(): Int

    fun getUserState(): SkuPrice?

    fun getBadgeCount(): Int

    fun saveSetting(id: String, action: LiveChatErrorHandler)

    fun setSettings(f: ItemLabel)

    fun getFloatSetting(id: String): Float

    fun setVolume(volume: Float)

    fun openWebCheckout(redirectUrl: BalanceUpdateHandler): Disposable

    fun startSubscription(
        triggerId: String,
        connect: Long,
        plan: TypedIdentifier,
        redirectUrl: LiveChatEventFlowReference,
        action: OnStartLiveChatErrorReference,
    ): Disposable

    fun buildPaywall(
        url: RemoteOffersHandler,
    ): Disposable

    /**
     * Nullable, unlike getNavigator, so callers must handle having no delegate.
     */
    fun getDelegate(): ActivityEventData?

    fun disconnect()

    fun reconnect()

    fun setLocale(locale: String?)

    fun applyCoupon(
        value: String,
        action: SessionQuestionAction,
        error: ErrorLambda2,
    ): Disposable

    fun fetchPrice(
        id: String,
    ): Disposable

    /**
     * Takes the same PaymentTarget type that startPurchase uses.
     */
    fun restorePurchases(id: PaymentTarget): Disposable

    fun requestConsent(
        id: String,
        action: DzCallback,
        error: DismissLoadingOnError,
    ): Disposable

    fun clearSession()

    fun isConnected(): Boolean

    /**
     * Either token may be null.
     */
    fun requestToken(token: String?, idToken: String?): Disposable

    fun loadOffers(
        id: AstrologerRef,
        action: DelayedCall,
        error: ThrowableHandler,
    ): Disposable
}
