package unnamed

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Lookups such as offers, details and products return ResultSingle. Purchase actions such as
 * query, launch, subscribe and consume return Disposable.
 */
interface RepositoryApi {

    fun getOffers(callback: RefreshCallbackFunction) : Single<*>
    fun isReady(): Boolean
    fun getStatus(): Int
    fun isConnected(): Boolean
    fun getDetails(product: ListUpdateAction): Single<*>
    fun queryPurchases(scope : String, onSuccess: PurchasesCallback): Disposable
    fun launchPurchase(sku : String, activity: PurchaseDetails, acknowledge: PurchaseCallback, alias: Boolean): Disposable
    fun getProducts(scope : ProgressCalculator): Single<*>
    fun subscribe(sku : String, tokens: List<*>, getToken: SuccessHandler, purchase: ErrorMessageHandler2): Disposable
    fun consume(token: String, onSuccess: ConfigLoadedHandler2, onError: ThrowableLogger): Disposable
}
