/*
 * Acts as a one-argument callback bound to a ChatPremiumPresenter. It matches fetched product
 * details to the configured chat premium products by SKU and hands the result to the presenter's
 * view as an ArtWallSection. Nothing is shown when the presenter has no view.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.model.remoteconfig.ChatPremiumConfig
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Describes presenter.onFetchProducts with arity 1; invoke reads the presenter back from receiver.
 */
class PremiumProductsFetcher(presenter: ChatPremiumPresenter) :
    FunctionReferenceImpl(
        1,
        presenter,
        ChatPremiumPresenter::class.java,
        "onFetchProducts",
        "onFetchProducts(Ljava/util/List;)Lkotlin/Unit;",
        8
    ),
    Function1<List<ProductDetails>, Any?> {

    override fun invoke(p0: List<ProductDetails>) {
        val presenter = receiver as ChatPremiumPresenter
        // An empty result falls back to the default product list
        val products = if (p0.isNotEmpty()) p0 else ProductCatalog.smallChatBalanceProducts
        val viewToBind = presenter.view
        if (viewToBind != null) {
            val config = presenter.configProvider.chatPremiumConfig
            // Both whens cover only ART_WALL, so that body type maps directly.
            val type = when (config.bodyType) {
                ChatPremiumConfig.BodyType.ART_WALL -> ArtWallSection.ArtWallType.ArtWall
            }
            val items = when (config.bodyType) {
                ChatPremiumConfig.BodyType.ART_WALL -> config.products.mapNotNull { product ->
                    // Only configured products that were actually fetched are shown
                    val details = products.firstOrNull { it.sku == product.id }
                    if (details != null) {
                        ContentItem(
                            product.usdPrice,
                            product.bonusId,
                            details,
                            product.headerText,
                            product.title,
                            product.subtitle
                        )
                    } else {
                        null
                    }
                }
            }
            // The index applies to the filtered list. With configured A, B, C and only A and C
            // fetched, selectedIndex 1 selects C. An out-of-range index selects nothing.
            items.getOrNull(config.selectedIndex)?.selected = true
            viewToBind.onPaymentSelected(ArtWallSection(type, ArrayList(items)))
        }
    }
}
