package unnamed

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The chat balance: loaded from the balance API and kept in preferences (the last one read first),
 * the money spent on chats, bonuses, confirmed purchase transactions, the last product bought, and
 * a few counters for the app's run. BalanceRepositoryImpl implements it.
 */
interface BalanceRepository {
    fun getLoadedCount(): Int
    fun incrementLoadedCount()
    fun getPageSize(): Int
    fun incrementPageSize()
    fun getTotal(): Int
    fun incrementTotal()
    fun hasMore(): Boolean
    fun markHasMore()
    fun getPage(): Int
    fun incrementPage()
    fun observeBalance(): Observable<UserBalance>
    fun getBalance(): UserBalance?
    fun refreshBalance(): Single<Boolean>
    fun fetchBalance(): Single<UserBalance>
    fun updateBalance(balance: Float)
    fun getSpent(): Float
    fun getChatSpent(): Single<Int>
    fun useBonus(bonusId: String): Single<String>
    fun hasPaidTransaction(): Boolean
    fun claimFreeMinutesBonus(astrologerRef: AstrologerRef): Single<BonusResponse>
    fun confirmTransaction(payment: PaymentTransaction): Single<BonusTransaction>
    fun saveChatProduct(product: SkuPrice)
    fun getLastProduct(): SkuPrice?
}
