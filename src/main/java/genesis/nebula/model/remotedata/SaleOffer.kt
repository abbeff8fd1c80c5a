package genesis.nebula.model.remotedata

import java.io.Serializable

import unnamed.mm7

/**
 * The annotated keys match the ones createSale reads. Every field is optional and defaults to
 * null.
 */
class SaleOffer(
    @mm7("sale_title")
    val saleTitle: String? = null,
    @mm7("sale_subtitle")
    val saleSubtitle: String? = null,
    @mm7("sale_description")
    val saleDescription: String? = null,
    @mm7("sale_color_price")
    val saleColorPrice: String? = null,
    @mm7("sale_button_title")
    val buttonTitle: String? = null,
) : Serializable
