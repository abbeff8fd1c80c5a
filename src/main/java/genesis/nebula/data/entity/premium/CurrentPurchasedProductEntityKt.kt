package genesis.nebula.data.entity.premium

import unnamed.PaymentType
import unnamed.PurchaseInfo

/**
 * The purchase as the back end takes it; the type is Play's product type ("subs" or "inapp").
 */
fun PurchaseInfo.map() = CurrentPurchasedProductEntity(
    sku = sku,
    type = if (skuType == PaymentType.Subs) "subs" else "inapp",
    token = token,
)
