/*
 * Exposes chat, payment and balance operations by forwarding each call to an injected use case or
 * its repository. Reactive calls switch to the Android main thread before subscribing, so results
 * and callbacks arrive on the UI thread, and most return the Disposable for the caller to dispose.
 * Getters such as badgeCount and isConnected, and setters such as setVolume, read or write through
 * synchronously. Use cases not declared in this class, such as astrologerUseCase and
 * balanceUseCase, are reached through its supertypes.
 */
package unnamed

import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class ChatFacadeImpl : AstrologerChatFacade(), ExtendedFeatureApi
{
  // These lateinit properties throw if they are read before injection has run.
  @Inject
  lateinit var paymentUseCase: PaymentUseCase
  @Inject
  lateinit var freeMinutesUseCase: FreeMinutesUseCase

  override fun clearSession()
  {
    astrologerChatUseCase.repository.clearSession()
  }

  // Read from the repository on every access; nothing is cached here.
  override val badgeCount: Int get() = paymentUseCase.repository.badgeCount()
  override val userState: SkuPrice get() = balanceUseCase.repository.userState()

  override fun requestConsent(
    astrologerId: String,
    onResult: ConsentResultHandler,
    onError: ConsentErrorHandler
  ): Disposable
  {
    val astrologer: Single<AstrologerProfile> = astrologerUseCase.fetchAstrologer(astrologerId)
    // observeOn only moves delivery of the result; the fetch runs wherever fetchAstrologer
    // schedules it.
    val scheduled = astrologer.observeOn(AndroidSchedulers.mainThread())
    return scheduled.subscribe(ConsentResultAction(onResult), ConsentErrorAction(onError))
  }

  override fun buildPaywall(callback: PaywallCallback): Disposable
  {
    val paywall = astrologerUseCase.repository.observePaywall().observeOn(AndroidSchedulers.mainThread())
    return paywall.subscribe(PaywallUpdateAction(callback))
  }

  override fun setSettings(breakpoint: ItemLabel)
  {
    introOfferUseCase.repository.setSettings(breakpoint)
  }

  override fun setLocale(astrologerId: String)
  {
    astrologerUseCase.repository.setLocale(astrologerId)
  }

  // Reports whether free minutes remain, not any network state.
  override val isConnected: Boolean get() = freeMinutesUseCase.hasFreeMinutes()

  override fun requestToken(
    screenId: String,
    contextId: String
  ): Disposable
  {
    val token = astrologerChatUseCase.repository.requestToken(screenId, contextId)
    // A failure is replaced by the value from TokenActions, so the subscribe below, which has no
    // callbacks, receives a success instead of an error.
    val handled = token.onErrorReturn(TokenActions(14))
    return handled.observeOn(AndroidSchedulers.mainThread()).subscribe()
  }

  override fun applyCoupon(couponId: String, onSuccess: SessionQuestionAction, onError: ErrorLambda2): Disposable
  {
    val coupon = astrologerChatUseCase.repository.applyCoupon(couponId)
    // The raw coupon result is converted before it reaches onSuccess; errors go to onError through
    // the adapter.
    val mapped = coupon.map(CouponResultMapper.INSTANCE)
    val observed = mapped.observeOn(AndroidSchedulers.mainThread())
    return observed.subscribe(CouponSuccessAction(onSuccess), ErrorCallbackAdapter2(onError))
  }

  override fun reconnect()
  {
    astrologerChatUseCase.repository.reconnect()
  }

  override fun fetchPrice(screenId: String): Disposable
  {
    val price = astrologerChatUseCase.repository.fetchPrice(screenId)
    return price.observeOn(AndroidSchedulers.mainThread()).subscribe()
  }

  override val versionCode: Int
    get() = astrologerChatUseCase.limit()

  override fun saveSetting(description: String, onChunkReady: LiveChatErrorHandler)
  {
    val saved = astrologerChatUseCase.repository.saveSetting(description)
    val scheduled = saved.observeOn(AndroidSchedulers.mainThread())
    // Success goes to a shared singleton action; only failures reach onChunkReady.
    scheduled.subscribe(SettingSavedAction.INSTANCE, ThrowableHandler6(onChunkReady))
  }

  override fun disconnect()
  {
    val chatUseCase = astrologerChatUseCase
    // Sets the limit to one less than the repository count: a count of 3 gives a limit of 2, and a
    // count of 0 gives -1, since nothing here clamps it.
    chatUseCase.updateLimit(chatUseCase.repository.count() - 1)
  }

  // Returns 0f when there is no current balance, no items, or no item with a matching id; if ids
  // repeat, the first match wins.
  override fun getWeight(astrologerId: String) = balanceUseCase.currentBalance()
    ?.items
    ?.firstOrNull { it.id == astrologerId }
    ?.weight ?: 0f

  override fun openWebCheckout(onResult: CheckoutResultCallback): Disposable
  {
    // observeOn comes before map here, so CheckoutResultMapper itself runs on the main thread.
    val checkout = balanceUseCase.observeCheckout().observeOn(AndroidSchedulers.mainThread())
    val results = checkout.map(CheckoutResultMapper.INSTANCE)
    return results.subscribe(CheckoutResultAction(onResult))
  }

  // Null when the use case holds no value.
  override fun getDelegate(): ExchangeData? = exchangeDataUseCase.get()?.toExchangeData()

  override fun loadOffers(astrologerRef: AstrologerRef, delayedCall: DelayedCall, throwableHandler: ThrowableHandler): Disposable
  {
    val offers = balanceUseCase.repository.loadOffers(astrologerRef)
    val scheduled = offers.observeOn(AndroidSchedulers.mainThread())
    return scheduled.subscribe(DelayedCallHandler(delayedCall), ThrowableHandlerAction(throwableHandler))
  }

  override fun startSubscription(
    chatId: String,
    programId: Long,
    version: TypedIdentifier,
    onResult: ChatUpdates.OnUpdate,
    onError: ChatUpdates.OnFailure
  ): Disposable
  {
    // Results go to onResult and a failure to onError, both delivered on the main thread.
    val updates = astrologerChatUseCase.repository.startSubscription(chatId, programId, version).observeOn(AndroidSchedulers.mainThread())
    return updates.subscribe(ResultCallbackAdapter3(onResult), ThrowableCallbackAction(onError))
  }

  override fun setVolume(value: Float)
  {
    balanceUseCase.repository.setVolume(value)
  }

  override fun restorePurchases(request: RestoreRequest): Disposable
  {
    val restored = astrologerChatUseCase.repository.restorePurchases(request)
    val results = restored.map(RestoreResultMapper.INSTANCE)
    // Error handling is placed after the mapping, so a failure inside RestoreResultMapper also
    // becomes the fallback value.
    val handled = results.onErrorReturn(ResultActions(28))
    return handled.observeOn(AndroidSchedulers.mainThread()).subscribe()
  }
}
