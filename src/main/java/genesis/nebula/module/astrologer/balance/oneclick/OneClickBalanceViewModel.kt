package genesis.nebula.module.astrologer.balance.oneclick

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.ActionResult
import unnamed.OneClickBalanceState
import unnamed.PageRequest
import unnamed.PaymentTransaction
import unnamed.RemoteConfig
import unnamed.RoomStore
import unnamed.ScreenMessage
import unnamed.SubscriptionInteractor

/**
 * The one-click balance pop-up of a chat: one credits pack at its price (the one-click sheet,
 * while [OneClickBalanceState.loading]); its price button buys the pack from the store, as the
 * balance screen's store purchase does. A purchase the back end confirms closes the pop-up; an
 * unpaid one shows the store's error; closing the sheet closes the pop-up.
 */
class OneClickBalanceViewModel(
    input: OneClickBalancePopupFragment.Input,
    private val billing: RoomStore,
    private val balance: SubscriptionInteractor,
    config: RemoteConfig,
) : ViewModel() {

    // What a one click charges: its Input names no product and one_click_amount_before_auto_refill
    // counts one-click purchases, not money, so nothing says; it is the smallest pack the balance
    // screen offers (remote config's credits).
    private val pack = config.balancePricingOptionConfig.credits.minBy { it.price }

    private val mutableState = mutableStateOf(OneClickBalanceState(input.expertName, pack.product, pack.price, loading = true, error = null, isClosed = false))
    val state: State<OneClickBalanceState> = mutableState

    private val disposables = CompositeDisposable()

    /** The one click (so the chat's current session goes on): the pack bought from the store. */
    fun saveCurrentDuration() {
        mutableState.value = mutableState.value.copy(loading = false)
        disposables.add(
            billing.getRoomsByIds(listOf(pack.product)).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { products -> products.firstOrNull()?.let { billing.registerListener(PageRequest(it, null, ::onResult)) } ?: fail(ScreenMessage.ServerErrorMessage) },
                { fail(ScreenMessage.ServerErrorMessage) },
            ),
        )
    }

    /** The store's answer, taken as the balance screen's purchase takes it (BillingPurchaseHandler2). */
    private fun onResult(result: ActionResult) {
        when (result) {
            is ActionResult.TransactionResult -> disposables.add(
                balance.repository.confirmTransaction(PaymentTransaction(result.transactionId, pack.bonusId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ dismissPopup() }, { fail(ScreenMessage.ServerErrorMessage) }),
            )
            is ActionResult.TypedResult -> fail(result.type)
            // A cancelled or pending purchase has nothing to show: the pop-up closes.
            else -> dismissPopup()
        }
    }

    private fun fail(error: ScreenMessage) {
        mutableState.value = mutableState.value.copy(error = error)
    }

    fun dismissPopup() {
        mutableState.value = mutableState.value.copy(isClosed = true)
    }

    override fun onCleared() = disposables.clear()
}
