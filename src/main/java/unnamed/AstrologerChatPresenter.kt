/*
 * Runs the chat paywall flow: onEvent stores the listener and creates the subscription container,
 * onLink loads balance and astrologer together, and onPurchase picks between starting the chat,
 * showing a dialog, opening the balance screen or a restore event. syncState blocks a second load
 * while one runs or after one succeeds. A chat start requested while syncing is stored in
 * pendingAction and run by subscribe's success callback once the load finishes. onEvent must come
 * before onLink, since subscriptions are only tracked once disposable exists, and destroy clears
 * all state.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerDiscountOffer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class AstrologerChatPresenter : PaywallEvents {

    enum class SyncState { Syncing, Success, Error }

    lateinit var router: AstrologerChatRouter
    lateinit var astrologerChatUseCase: AstrologerChatUseCase
    lateinit var astrologerUseCase: AstrologerLoader
    lateinit var balanceUseCase: ListInteractor
    lateinit var freeMinutesUseCase: FreeMinutesUseCase
    lateinit var config: RemoteConfig
    lateinit var analyticsService: AnalyticsService
    var stateListener: ((PaywallEvents.Event) -> Unit)? = null
    var disposable: CompositeDisposable? = null
    var syncState: SyncState? = null
    /**
     * Set only by dispatchChatState during a sync; run once and cleared on a successful load,
     * never run on error.
     */
    var pendingAction: (() -> Unit)? = null

    override fun onEvent(listener: (PaywallEvents.Event) -> Unit) {
        stateListener = listener
        disposable = CompositeDisposable()
    }

    override fun onLink(purchaseId: String?, astrologerId: String) {
        val state = syncState
        // Only a null or Error state lets a new load start, so repeated taps do not stack
        // requests.
        if (state == SyncState.Syncing || state == SyncState.Success) {
            return
        }
        syncState = SyncState.Syncing

        // With a purchase id, IdEvent goes out before the load; without one, CloseEvent is sent
        // right after subscribing, before the load finishes.
        if (purchaseId != null) {
            stateListener?.invoke(PaywallEvents.Event.IdEvent(purchaseId))
            val getStoredItem = balanceUseCase.loadBalance()
            val createAstrologerStream = createAstrologerStream(astrologerId)
            // The zip emits only when both sources succeed: the bought credits show in the
            // balance. Any single failure goes to the error handler instead.
            subscribe(Single.zip<UserBalance, Expert, Pair<*, *>>(getStoredItem, createAstrologerStream) { balance, astrologer -> balance to astrologer })
        } else {
            val getStoredItem = balanceUseCase.loadBalance()
            val createAstraTickets = createAstrologerStream(astrologerId)
            subscribe(Single.zip<UserBalance, Expert, Pair<*, *>>(getStoredItem, createAstraTickets) { balance, astrologer -> balance to astrologer })

            stateListener?.invoke(PaywallEvents.Event.CloseEvent)
        }
    }

    fun createAstrologerStream(astrologerId: String): Single<Expert> {
        return astrologerUseCase.fetchAstrologer(astrologerId)
    }

    override fun onPurchase(model: AstrologerChatData, isFirstText: Boolean, placementContext: AddContextSource.BalancePage.BalancePageContext) {
        // A positive wait time blocks the chat unless trials are enabled, in which case the online
        // checks run instead.
        if (model.waitTime > 0 && !config.isChatTrialEnabled) {
            stateListener?.invoke(PaywallEvents.Event.BackEvent)
        } else if (model.status == AstrologerStatus.ONLINE) {
            val offers = model.chatOffers
            // If there is no first offer, trialMinutes is null and null != 0 holds, so that last
            // check passes.
            val isFreeMinutesAvailable = config.chatOfferConfig.isFreeMinutesOfferActive()
                && freeMinutesUseCase.isAvailable()
                && EntityMappers.firstOffer(offers)?.trialMinutes?.toInt() != 0

            val balance = balanceUseCase.getBalance()
            val isMinutesExist = countMinutes(offers, model.astrologerId, balance) > 0
                && EntityMappers.firstOffer(offers)?.trialMinutes?.toInt() != 0

            // Minutes already owned or free use the base price; otherwise the offer price, falling
            // back to the base price when there is none.
            val costInMinutes =
                    if (isFreeMinutesAvailable || isMinutesExist)
                        basePrice(model)
                    else
                        offerPrice(offers) ?: basePrice(model)

            if (isFreeMinutesAvailable) {
                // Marks free minutes used before dispatching, so a later tap cannot claim them
                // again.
                freeMinutesUseCase.store.setAvailable(false)
                dispatchChatState(model, isFirstText, true)
            } else if (balanceUseCase.getBalance()?.amount == 0f && costInMinutes == 0f) {
                if (config.isFreeChatAvailableWithoutMoney) {
                    dispatchChatState(model, isFirstText, false)
                } else {
                    val onDismiss = RouterNavigateAction(this, placementContext)
                    val onClose = AstrologerChatCloseAction(this)
                    router.showDialog(DialogActions(onDismiss, onClose))
                }
            } else if (costInMinutes <= (balanceUseCase.getBalance()?.amount ?: 0f) || isMinutesExist) {
                dispatchChatState(model, isFirstText, false)
            } else if (costInMinutes > (balanceUseCase.getBalance()?.amount ?: 0f)) {
                router.openBalance(placementContext, true)
            }

            if (!config.isChatTrialEnabled) {
                val price = offerPrice(offers) ?: basePrice(model)
                analyticsService.logEvent(AstrologerChatEvent.LiveChatStartTap(model.astrologerName, price))
            }
        } else {
            // Without a listener to take the restore event, the offline flow runs instead
            val restored = model.sortOrder.takeIf { it > 0 }?.let {
                stateListener?.invoke(PaywallEvents.Event.RestoreEvent)
            }
            if (restored == null) {
                val placementOffer = model.chatOffers.firstOrNull {
                    it.type == ChatOfferType.OFFLINE
                }
                // Elvis binds tighter than <=, so this compares (price or 0) with the balance;
                // with no offline offer, any non-negative balance passes.
                val isOfferWithinBalance = placementOffer?.price ?: 0f <= (balanceUseCase.getBalance()?.amount ?: 0f)
                if (isOfferWithinBalance) {
                    stateListener?.invoke(PaywallEvents.Event.RestoreEvent)
                } else {
                    router.openBalance(placementContext, false)
                }
                analyticsService.logEvent(AstrologerChatEvent.ChatAskQuestionTap)
            }
        }
    }

    /**
     * Disposing cancels running loads so their callbacks do not fire; since disposable becomes
     * null, onEvent must run again before new subscriptions are tracked.
     */
    override fun destroy() {
        syncState = null
        stateListener = null
        pendingAction = null
        disposable?.dispose()
        disposable = null
    }

    fun dispatchChatState(model: AstrologerChatData, isFirstText: Boolean, isFreeTrialOffer: Boolean) {
        // The prioritized offer wins over the plain offer of the first online entry; with no
        // online entry, priceInfo is null.
        val priceInfo = model.chatOffers
            .firstOrNull { it.type == ChatOfferType.ONLINE }
            ?.let { it.prioritizedOffer ?: it.offer }
        if (syncState == SyncState.Syncing) {
            pendingAction = { stateListener?.invoke(PaywallEvents.Event.PurchaseResultEvent(priceInfo, isFreeTrialOffer, isFirstText)) }
        } else {
            stateListener?.invoke(PaywallEvents.Event.PurchaseResultEvent(priceInfo, isFreeTrialOffer, isFirstText))
        }
    }

    /**
     * Results arrive on the main thread; SuccessUpdater runs first, then any pending chat start.
     * Errors go to ErrorStateHandler.
     */
    fun subscribe(single: Single<Pair<*, *>>): Disposable {
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val withSuccess = observed.doOnSuccess(SuccessUpdater(this))
        val observer = withSuccess.subscribe({ pendingAction?.invoke(); pendingAction = null }, ErrorStateHandler(this))
        disposable?.add(observer)
        return observer
    }

}
