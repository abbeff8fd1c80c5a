package unnamed

import java.util.ArrayList

interface BannerSource {

    fun getName(): String

    fun getConfig(): FeedResult

    /**
     * Both load methods return an n82 to the caller.
     */
    fun loadPlacement(
        onSuccess: BalanceSuccessHandler,
        onError: BalanceErrorHandler
    ): n82

    fun loadAll(
        cards: ArrayList<HomeCard1>,
        bundle: SpecialOfferMapper
    ): n82
}
