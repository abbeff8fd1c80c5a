package unnamed

class BalanceOffersConsumer(
    private val state: BalancePagePresenter,
    private val listener: BalanceItemsView
) : (List<StoreProduct>) -> Unit {
    /**
     * Matches store products to four fixed offers by sku.
     */
    override fun invoke(items: List<StoreProduct>) {
        val products = items
        // ids needs at least four entries, or indexing throws. Position 0 maps to Ultra, 1 to
        // Cosmic, 2 to Premium and 3 to Basic.
        val ids = BalanceProductIds.ids
        // An offer whose sku has no product is dropped, so an empty input gives an empty list. The
        // remaining offers keep the order Ultra, Cosmic, Premium, Basic. With duplicate skus, find
        // takes the first match.
        val offers = listOfNotNull(
            products.find { it.sku == ids[0] }?.let {
                BalanceOffer(
                    id = "chat_balance_179.99_iap_bonus_70_web_offer",
                    badge = BalanceOffer.Badge.BestValue,
                    coins = 2500,
                    amount = 179.99f,
                    discount = 0.07f,
                    tier = BalanceOffer.PlanTier.Ultra,
                    productDetails = it
                )
            },
            products.find { it.sku == ids[1] }?.let {
                BalanceOffer(
                    id = "chat_balance_99.99_iap_bonus_20_web_offer",
                    badge = null,
                    coins = 1200,
                    amount = 99.99f,
                    discount = 0.08f,
                    tier = BalanceOffer.PlanTier.Cosmic,
                    productDetails = it
                )
            },
            products.find { it.sku == ids[2] }?.let {
                BalanceOffer(
                    id = "chat_balance_49.99_iap_bonus_0.01_web_offer",
                    badge = BalanceOffer.Badge.MostPopular,
                    coins = 500,
                    amount = 49.99f,
                    discount = 0.10f,
                    tier = BalanceOffer.PlanTier.Premium,
                    productDetails = it,
                    isPurchasedNow = true
                )
            },
            products.find { it.sku == ids[3] }?.let {
                BalanceOffer(
                    id = "chat_balance_19.99_iap_bonus_0.01_web_offer",
                    badge = null,
                    coins = 150,
                    amount = 19.99f,
                    discount = 0.14f,
                    tier = BalanceOffer.PlanTier.Basic,
                    productDetails = it
                )
            }
        )
        // The same list is stored in the presenter before it is shown, even when empty.
        state.offers = offers
        listener.showItems(offers)
    }
}
