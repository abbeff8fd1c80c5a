package unnamed

import io.reactivex.disposables.Disposable

/**
 * Paywall presenter contract. buildSections hands back a Disposable for the caller to hold.
 */
interface PaywallContract : BaseContract {

    fun getSource(): Zodiac

    /** The presenter that hears how a purchase ended (null: none). */
    fun setListener(listener: OfferEventListener?)

    fun handleEvent(url: PriceInfo, action: OfferAction)

    fun buildSections(
        origin: List<String>,
        callback: SpecialOfferStateMapper
    ): Disposable

    fun resolve(zodiac: Zodiac): PlanResult

}
