package unnamed

import java.util.ArrayList
import io.reactivex.disposables.Disposable

interface BannerSource {

    fun getName(): String

    fun getConfig(): FeedResult

    /**
     * Both load methods return a Disposable to the caller.
     */
    fun loadPlacement(
        onSuccess: BalanceSuccessHandler,
        onError: BalanceErrorHandler
    ): Disposable

    fun loadAll(
        cards: ArrayList<HomeCard1>,
        bundle: SpecialOfferMapper
    ): Disposable
}
