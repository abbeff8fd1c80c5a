/*
 * Extension functions on PremiumConfig that turn billing products into a SubscriptionGroup whose
 * item class depends on screenType. isSelectedProduct and getBestOfferLabel hold the shared
 * selection and label rules that most variants reuse. Screen types with no branch of their own get
 * an empty item list.
 */
package unnamed

import genesis.nebula.model.remoteconfig.PremiumConfig
import genesis.nebula.model.remoteconfig.PremiumLabelConfig

fun PremiumConfig.isSelectedProduct(productId: String?): Boolean {
    // A product is selected when its id equals either the regular or the trial selected product; a
    // null id matches only a null config value.
    return productId == selectedProduct || productId == trialSelectedProduct
}

fun PremiumConfig.getBestOfferLabel(
    productId: String?,
    labelConfig: PremiumLabelConfig?,
): BillingOffer? {
    // An enabled label config decides on its own: the first entry with a matching productId
    // supplies the label, otherwise null, and bestOffer is ignored. For example, a bestOffer id
    // with no matching entry returns null.
    return if (labelConfig?.isEnable == true) {
        // valueOf needs type.name to name a BillingOffer constant; otherwise it throws
        // IllegalArgumentException.
        labelConfig.labels?.find { it.productId == productId }?.type?.let { type ->
            BillingOffer.valueOf(type.name)
        }
    } else if (productId == bestOffer) {
        BillingOffer.BestOffer
    } else {
        null
    }
}

fun PremiumConfig.mapProducts(
    products: List<PriceInfo>,
    productItemCallback: DiscountProducts?,
    labelConfig: PremiumLabelConfig?
): SubscriptionGroup {
    // ProductType.valueOf(screenType.name) throws unless ProductType has a constant with the same
    // name, even for screen types that would fall into the empty else branch.
    return SubscriptionGroup(
        type = ProductType.valueOf(screenType.name),
        data = when (screenType) {
            ScreenType.MuscleBooster -> products.map { product ->
                val bestOfferLabel = getBestOfferLabel(product.sku, labelConfig)
                val isSelected = isSelectedProduct(product.sku)
                SubscriptionMuscleBoosterItem(product, bestOfferLabel, isSelected)
            }

            ScreenType.MuscleBooster1 -> products.map { product ->
                val bestOffer = product.sku == bestOffer
                val isSelected = isSelectedProduct(product.sku)
                SubscriptionMuscleBoosterItem2(product, bestOffer, isSelected, productItemCallback)
            }

            ScreenType.MuscleBooster2 -> products.map { product ->
                val isSelected = isSelectedProduct(product.sku)
                SubscriptionMuscleBoosterItem3(product, isSelected)
            }

            // Repeats the getBestOfferLabel rule, but the bestOffer product falls back to HotDeal
            // instead of BestOffer.
            ScreenType.ArtWall -> products.map { product ->
                val bestOfferLabel = if (labelConfig?.isEnable == true) {
                    labelConfig.labels
                        ?.find { it.productId == product.sku }
                        ?.type
                        ?.let { type -> BillingOffer.valueOf(type.name) }
                } else if (product.sku == bestOffer) {
                    BillingOffer.HotDeal
                } else {
                    null
                }
                val isSelected = isSelectedProduct(product.sku)
                SubscriptionArtWall(product, bestOfferLabel, isSelected, productItemCallback)
            }

            ScreenType.MuscleBooster4Subs -> {
                products.mapIndexed { index, product ->
                    when (index) {
                        // The last product becomes a ContextualLabel without an offer label. With
                        // three products, indices 0 and 1 become booster items and index 2 the
                        // ContextualLabel.
                        products.size - 1 -> ContextualLabel(product, isSelectedProduct(product.sku))
                        else -> {
                            val bestOfferLabel =
                                getBestOfferLabel(product.sku, labelConfig)
                            val isSelected = isSelectedProduct(product.sku)
                            SubscriptionMuscleBoosterItem(product, bestOfferLabel, isSelected)
                        }
                    }
                }
            }

            ScreenType.Napper -> products.map { product ->
                val bestOffer = product.sku == bestOffer
                val isSelected = isSelectedProduct(product.sku)
                SourcedTextItem(product, bestOffer, isSelected)
            }

            ScreenType.Default -> products.map { product ->
                val bestOffer = product.sku == bestOffer
                val isSelected = isSelectedProduct(product.sku)
                val timerSeconds = timer
                    ?.takeIf { it.productId != null && it.productId == product.sku }
                    ?.seconds
                // A countdown goes only to the product whose sku equals the timer's non-null
                // productId; every other product gets null seconds.
                SubscriptionItem(
                    details = product,
                    isBestOffer = bestOffer,
                    isSelected = isSelected,
                    seconds = timerSeconds,
                    discount = productItemCallback
                )
            }

            ScreenType.Hily -> products.map { product ->
                val bestOffer = product.sku == bestOffer
                val isSelected = isSelectedProduct(product.sku)
                SubscriptionHilyItem(product, bestOffer, isSelected)
            }

            ScreenType.AstrologyCoach -> products.map { product ->
                val isSelected = isSelectedProduct(product.sku)
                SubscriptionAstrologyCoachItem(product, isSelected)
            }

            else -> listOf()
        }
    )
}
