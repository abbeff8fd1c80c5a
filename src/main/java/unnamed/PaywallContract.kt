package unnamed

import io.reactivex.disposables.Disposable

/**
 * Paywall presenter contract. buildSections hands back a Disposable for the caller to hold.
 */
interface PaywallContract : BaseContract {

    fun getSource(): Zodiac

    fun handleEvent(url: PriceInfo, action: OfferAction)

    fun buildSections(
        origin: List<UpsaleReportBlock>,
        callback: SpecialOfferStateMapper
    ): Disposable

    fun resolve(zodiac: Zodiac): PlanResult

}
