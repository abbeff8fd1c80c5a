package unnamed

import javax.inject.Inject

/**
 * Most calls subscribe at once and return the observer, so the caller holds the subscription.
 */
class ChatFacadeImpl : AstrologerChatFacade(), ExtendedFeatureApi
{
  @Inject
  lateinit var paymentUseCase: PaymentUseCase
  @Inject
  lateinit var freeMinutesUseCase: FreeMinutesUseCase

  override fun clearSession()
  {
    astrologerChatUseCase.repository.clearSession()
  }

  override val badgeCount: Int get() = paymentUseCase.repository.badgeCount()
  override val userState: SkuPrice get() = balanceUseCase.repository.userState()

  override fun requestConsent(
    astrologerId: String,
    onResult: ConsentResultHandler,
    onError: ConsentErrorHandler
  ): n82<*>
  {
    val astrologer: i29<AstrologerProfile> = astrologerUseCase.fetchAstrologer(astrologerId)
    val scheduled = SchedulerHelpers.applySchedulers(astrologer, astrologer, bd.a())
    // Results go to onResult and failures to onError through these wrappers.
    val observer = n82(ConsentResultAction(onResult), ConsentErrorAction(onError))
    scheduled.b(observer)
    return observer
  }

  override fun buildPaywall(callback: PaywallCallback): bp5<*>
  {
    val paywall = astrologerUseCase.repository.observePaywall().d(bd.a())
    return paywall.f(PaywallUpdateAction(callback)) as bp5<*>
  }

  override fun setSettings(breakpoint: ItemLabel)
  {
    introOfferUseCase.repository.setSettings(breakpoint)
  }

  override fun setLocale(astrologerId: String)
  {
    astrologerUseCase.repository.setLocale(astrologerId)
  }

  // Reports free-minute availability, not network state.
  override val isConnected: Boolean get() = freeMinutesUseCase.hasFreeMinutes()

  override fun requestToken(
    screenId: String,
    contextId: String
  ): n82<*>
  {
    val token = astrologerChatUseCase.repository.requestToken(screenId, contextId)
    val handled = c39(token, TokenActions(14))
    return a39(handled, bd.a()).h()
  }

  override fun applyCoupon(couponId: String, onSuccess: SessionQuestionAction, onError: ErrorLambda2): n82<*>
  {
    val coupon = astrologerChatUseCase.repository.applyCoupon(couponId)
    // The coupon result is mapped before it reaches onSuccess.
    val mapped = y29(coupon, CouponResultMapper.INSTANCE)
    val observed = a39(mapped, bd.a())
    val observer = n82(CouponSuccessAction(onSuccess), ErrorCallbackAdapter2(onError))
    observed.b(observer)
    return observer
  }

  override fun reconnect()
  {
    astrologerChatUseCase.repository.reconnect()
  }

  override fun fetchPrice(screenId: String): n82<*>
  {
    val price = astrologerChatUseCase.repository.fetchPrice(screenId)
    return a39(price, bd.a()).h()
  }

  // Returns the chat use case limit.
  override val versionCode: Int
    get() = astrologerChatUseCase.limit()

  override fun saveSetting(description: String, onChunkReady: LiveChatErrorHandler)
  {
    val saved = astrologerChatUseCase.repository.saveSetting(description)
    val scheduled = CompletableSchedulers.applySchedulers(saved, saved, bd.a())
    // Unlike the other calls, this observer is not handed back to the caller.
    scheduled.b(n82(SettingSavedAction.INSTANCE, ThrowableHandler6(onChunkReady)))
  }

  override fun disconnect()
  {
    val chatUseCase = astrologerChatUseCase
    // The limit becomes the repository count minus one: a count of 3 sets 2, and a count of 0 sets
    // -1.
    chatUseCase.updateLimit(chatUseCase.repository.count() - 1)
  }

  // 0f when there is no balance, no item with that id, or a null weight.
  override fun getWeight(astrologerId: String) = balanceUseCase.currentBalance()
    ?.items
    ?.firstOrNull { it.id == astrologerId }
    ?.weight ?: 0f

  override fun openWebCheckout(onResult: CheckoutResultCallback): bp5<*>
  {
    val checkout = balanceUseCase.observeCheckout().d(bd.a())
    val results = y97(checkout, CheckoutResultMapper.INSTANCE)
    return results.f(CheckoutResultAction(onResult)) as bp5<*>
  }

  // null when no exchange data is returned.
  override fun getDelegate(): ExchangeData? = exchangeDataUseCase.get()?.toExchangeData()

  override fun loadOffers(astrologerRef: AstrologerRef, delayedCall: DelayedCall, throwableHandler: ThrowableHandler): n82<*>
  {
    val offers = balanceUseCase.repository.loadOffers(astrologerRef)
    val scheduled = SchedulerHelpers.applyMappedSchedulers(offers, offers, bd.a())
    val observer = n82(DelayedCallHandler(delayedCall), ThrowableHandlerAction(throwableHandler))
    scheduled.b(observer)
    return observer
  }

  override fun startSubscription(
    chatId: String,
    programId: Long,
    version: TypedIdentifier,
    onResult: ChatUpdates.OnUpdate,
    onError: ChatUpdates.OnFailure
  ): bp5<*>
  {
    val updates = astrologerChatUseCase.repository.startSubscription(chatId, programId, version).d(bd.a())
    // Subscribes immediately; the returned observer carries both callbacks.
    val observer = bp5(ResultCallbackAdapter3(onResult), ThrowableCallbackAction(onError))
    updates.b(observer)
    return observer
  }

  override fun setVolume(value: Float)
  {
    balanceUseCase.repository.setVolume(value)
  }

  override fun restorePurchases(request: RestoreRequest): n82<*>
  {
    val restored = astrologerChatUseCase.repository.restorePurchases(request)
    val results = y29(restored, RestoreResultMapper.INSTANCE)
    val handled = c39(results, ResultActions(28))
    return a39(handled, bd.a()).h()
  }
}
