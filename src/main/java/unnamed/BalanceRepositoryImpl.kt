/*
 * Keeps the user's balance and paging counters: the counters live in the cache object, while the
 * balance, the spent amount and the paid flag live in preferences, and remote calls refresh them.
 * Each successful network read of the balance saves it to preferences and then pushes onto the
 * stored subject, which makes observeBalance read preferences again and emit the new value. The
 * three lateinit properties must be assigned before use, or reading them throws
 * UninitializedPropertyAccessException. Network work subscribes on the IO scheduler.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.astrologer.ChatBalanceProductEntity
import genesis.nebula.data.entity.astrologer.map
import genesis.nebula.data.entity.balance.BalanceEntity
import genesis.nebula.data.entity.balance.map
import genesis.nebula.data.entity.balance.toDomain
import genesis.nebula.data.source.preferences.BalancePreferences
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

internal class BalanceRepositoryImpl : BalanceRepository {

    lateinit var remote: BalanceRemote

    lateinit var cache: BalanceCache

    lateinit var preferences: BalancePreferences

    /** Hears each balance stored (from any thread), so that its observers read it again. */
    private val stored = BehaviorSubject.createDefault(Unit).toSerialized()

    override fun getLoadedCount(): Int {
        return cache.loadedCount
    }

    override fun incrementLoadedCount() {
        cache.run { loadedCount = loadedCount + 1 }
    }

    override fun getPageSize(): Int {
        return cache.pageSize
    }

    override fun incrementPageSize() {
        cache.run { pageSize = pageSize + 1 }
    }

    override fun getTotal(): Int {
        return cache.total
    }

    override fun incrementTotal() {
        cache.run { total = total + 1 }
    }

    override fun hasMore(): Boolean {
        return cache.hasMore
    }

    override fun markHasMore() {
        // The flag is only ever set to true here.
        cache.run { hasMore = true }
    }

    override fun getPage(): Int {
        return cache.page
    }

    override fun incrementPage() {
        cache.run { page = page + 1 }
    }

    override fun observeBalance(): Observable<UserBalance> {
        // Copying into a local makes the stream capture this preferences object, so assigning the
        // property later does not affect it.
        val preferences = preferences
        // Read at once and after each balance stored; nothing while no balance is stored yet
        return stored.flatMapMaybe { Maybe.fromCallable<BalanceEntity> { preferences.getBalance() } }
            .map { it.toDomain() }
    }

    override fun getBalance(): UserBalance? {
        return preferences.getBalance()?.toDomain()
    }

    /**
     * Any failure, whether from the network or from saving, becomes false instead of an error.
     */
    override fun refreshBalance(): Single<Boolean> {
        return remote.api.getBalance()
            .subscribeOn(Schedulers.io())
            .map { it.data }
            .flatMap {
                // Saving must come before the signal so that observers reading preferences see the
                // new balance.
                preferences.saveBalance(it)
                stored.onNext(Unit)
                Single.just(it)
            }
            .map { true }
            .onErrorResumeNext { Single.just(false) }
    }

    /**
     * Unlike refreshBalance, errors reach the subscriber.
     */
    override fun fetchBalance(): Single<UserBalance> {
        return remote.api.getBalance()
            .subscribeOn(Schedulers.io())
            .map { it.data }
            .flatMap {
                preferences.saveBalance(it)
                stored.onNext(Unit)
                Single.just(it)
            }
            .map { it.toDomain() }
    }

    /**
     * Only the amount is replaced; the other fields come from the stored entity. For example,
     * stored amount 10 with list [a] and updateBalance(25f) stores 25 with [a]. With nothing
     * stored, they default to an empty list and false.
     */
    override fun updateBalance(balance: Float) {
        preferences.saveBalance(
            preferences.getBalance().let {
                BalanceEntity(
                    amount = balance,
                    astrologersBalance = it?.astrologersBalance ?: emptyList(),
                    isFreeMinutesOfferEnabled = it?.isFreeMinutesOfferEnabled ?: false
                )
            }
        )
        stored.onNext(Unit)
    }

    override fun getSpent(): Float {
        return preferences.sharedPreferences.getFloat("spent", 0.0f)
    }

    override fun getChatSpent(): Single<Int> {
        return remote.api.getChatSpentInfo()
            .subscribeOn(Schedulers.io())
            .map { it.data.spent }
            .flatMap {
                preferences.saveSpent(it)

                // A positive spent amount sets the paid flag. A spent of 0 leaves the flag as it
                // is.
                if (it > 0 && !hasPaidTransaction()) {
                    preferences.saveHasPaidTransaction(true)
                }
                Single.just(it)
            }
            .map { it.toInt() }
    }

    override fun useBonus(bonusId: String): Single<String> {
        return remote.api.useFreeOnceBonus(hashMapOf("bonus_id" to bonusId))
            .subscribeOn(Schedulers.io())
            .map { it.data.transactionId }
    }

    override fun hasPaidTransaction(): Boolean {
        return preferences.sharedPreferences.getBoolean("hasPaidTransaction", false)
    }

    /**
     * After the claim, a positive earnedMoney marks the user as paid. The balance is then fetched
     * and saved, so the bonus is emitted only after that, and a failed fetch fails the whole
     * result.
     */
    override fun claimFreeMinutesBonus(astrologerRef: AstrologerRef): Single<BonusResponse> {
        return remote.api.claimFreeMinutesBonus(astrologerRef.map())
            .subscribeOn(Schedulers.io())
            .map { it.data }
            .flatMap { bonus ->
                if (!hasPaidTransaction() && bonus.earnedMoney > 0) {
                    preferences.saveHasPaidTransaction(true)
                }
                fetchBalance()
                    .map { bonus }
            }
            .map { it.map() }
    }

    /**
     * The bonus is emitted only after the balance is fetched and saved again, and a failed fetch
     * fails the result.
     */
    override fun confirmTransaction(payment: PaymentTransaction): Single<BonusTransaction> {
        return remote.api.confirmTransaction(payment.map())
            .subscribeOn(Schedulers.io())
            .map { it.data }
            .flatMap { bonus ->
                fetchBalance()
                    .map { bonus }
            }
            .map { it.toDomain() }
    }

    override fun saveChatProduct(product: SkuPrice) {
        val entity = product.map()
        val editor = preferences.sharedPreferences.edit()
        editor.putString("lastProductKey", Gson().toJson(entity))
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit()
    }

    override fun getLastProduct(): SkuPrice? {
        val string = preferences.sharedPreferences.getString("lastProductKey", null)
        val gson = Gson()
        // When nothing is stored, Gson returns null for the null string. Malformed JSON is caught,
        // so in both cases the result is null rather than a thrown error.
        val entity = try {
            gson.fromJson<ChatBalanceProductEntity>(
                string,
                object : TypeToken<ChatBalanceProductEntity>() {}.type
            )
        } catch (e: Throwable) {
            null
        }
        return entity?.map()
    }
}
