package unnamed

import genesis.nebula.model.billing.ProductDetails

/**
 * A paywall's discount as its products (see BasePaywallPresenter): the product shown as the
 * regular one and the product it is discounted to.
 */
class DiscountProducts(val from: ProductDetails, val to: ProductDetails)
