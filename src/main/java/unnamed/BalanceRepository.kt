/*
 * Adapts the user, billing and subscription interactors to BannerSource. Both loaders start Rx
 * streams and deliver their results to the given callbacks on the Android main thread. The name
 * and config getters read current values synchronously.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList

internal class BalanceRepository : BannerSource {

    /**
     * This and the two fields below must be assigned before any override runs; reading a lateinit
     * field earlier throws.
     */
    lateinit var userUseCase: UserInteractor

    lateinit var billingManager: RoomStore

    lateinit var balanceUseCase: SubscriptionInteractor

    /**
     * The returned Disposable lets the caller cancel the balance request. Because of observeOn,
     * both callbacks run on the main thread.
     */
    override fun loadPlacement(
        success: BalanceSuccessHandler,
        error: BalanceErrorHandler
    ): Disposable =
        balanceUseCase.repository.loadBalance()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> success.invoke(result) }, { throwable -> error.invoke(throwable) })

    override fun loadAll(list: ArrayList<String>, items: ProductHandler): Disposable =
        billingManager.getProducts(list).observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribe({ products -> items.invoke(products) }, { })

    override fun getName(): String = userUseCase.userRepository.getName()

    override fun getConfig(): FeedResult =
        balanceUseCase.currentState()
}
