package unnamed

import io.reactivex.disposables.Disposable

interface BannerSource {

    fun getName(): String?

    fun getConfig(): UserBalance?

    /**
     * Both load methods return a Disposable to the caller.
     */
    fun loadPlacement(
        onSuccess: BalanceSuccessHandler,
        onError: BalanceErrorHandler
    ): Disposable

    fun loadAll(
        ids: List<String>,
        mapper: SpecialOfferMapper
    ): Disposable
}
