package unnamed

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Thin layer over a balance repository. refresh discards the refreshed value and emits Unit, while
 * the current and observed balance pass straight through.
 */
class SubscriptionInteractor(
    val repository: BalanceRepository
) {

    fun refresh(): Single<Unit> = repository.refreshBalance().map { }

    fun currentState(): UserBalance? = repository.getBalance()

    fun observeState(): Observable<UserBalance> = repository.observeBalance()
}
