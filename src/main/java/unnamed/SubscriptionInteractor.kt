package unnamed

import io.reactivex.Single

/**
 * Pure pass-through: every call goes straight to the repository with no caching.
 */
class SubscriptionInteractor(
    val repository: BalanceRepository
) {

    fun refresh(): Single<Unit> = repository.refresh()

    fun currentState(): FeedResult = repository.currentState()

    fun observeState(): RxBus<FeedResult> = repository.observeState()
}
