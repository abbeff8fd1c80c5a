/*
 * Turns the fetched price list into up to four fixed balance offers and publishes them. Each offer
 * is built only if a PriceInfo whose sku equals the matching entry of BalanceOfferSkus.ids is
 * present, and listOfNotNull drops the rest. The result keeps the order ids[0] to ids[3], minus
 * any missing ones. The list is stored on the presenter before it goes to the view, so the
 * presenter already holds what the view shows.
 */
package unnamed

class BalanceOffersConsumer(
    private val state: BalancePagePresenter,
    private val listener: ChatBalanceWebScreenView
) : (List<PriceInfo>) -> Unit {
    override fun invoke(items: List<PriceInfo>) {
        val products = items
        val ids = BalanceOfferSkus.ids
        // BalanceOfferSkus.ids needs at least four entries or the indexing throws, and if several
        // items share a sku, find takes the first. Credits and prices are fixed here rather than
        // read from details; for example 179.99 / 2500 ≈ 0.072, which is written as 0.07.
        val offers = listOfNotNull(
            products.find { it.sku == ids[0] }?.let {
                BalanceOffer(
                    bonusId = "chat_balance_179.99_iap_bonus_70_web_offer",
                    promoType = BalanceOffer.Badge.BestValue,
                    credits = 2500,
                    usdPrice = 179.99f,
                    perCreditPrice = 0.07f,
                    type = BalanceOffer.PlanTier.Ultra,
                    details = it
                )
            },
            products.find { it.sku == ids[1] }?.let {
                BalanceOffer(
                    bonusId = "chat_balance_99.99_iap_bonus_20_web_offer",
                    promoType = null,
                    credits = 1200,
                    usdPrice = 99.99f,
                    perCreditPrice = 0.08f,
                    type = BalanceOffer.PlanTier.Cosmic,
                    details = it
                )
            },
            products.find { it.sku == ids[2] }?.let {
                BalanceOffer(
                    bonusId = "chat_balance_49.99_iap_bonus_0.01_web_offer",
                    promoType = BalanceOffer.Badge.MostPopular,
                    credits = 500,
                    usdPrice = 49.99f,
                    perCreditPrice = 0.10f,
                    type = BalanceOffer.PlanTier.Premium,
                    details = it,
                    selected = true
                )
            },
            products.find { it.sku == ids[3] }?.let {
                BalanceOffer(
                    bonusId = "chat_balance_19.99_iap_bonus_0.01_web_offer",
                    promoType = null,
                    credits = 150,
                    usdPrice = 19.99f,
                    perCreditPrice = 0.14f,
                    type = BalanceOffer.PlanTier.Basic,
                    details = it
                )
            }
        )
        state.offers = offers
        listener.showItems(offers)
    }
}
