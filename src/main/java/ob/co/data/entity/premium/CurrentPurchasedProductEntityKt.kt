/*
 * Maps a purchased product between entity and domain, turning the type string into SkuType and
 * back through SkuTypeEntity keys.
 */
package ob.co.data.entity.premium

import ob.co.data.entity.purchase.SkuTypeEntity
import ob.co.data.entity.purchase.toEntity
import unnamed.CurrentPurchasedProduct
import unnamed.SkuType

fun CurrentPurchasedProductEntity.toDomain(): CurrentPurchasedProduct {
    // Only a string equal to the Subs key gives Subs; every other type string becomes InAPP.
    val skuType = if (this.type == SkuTypeEntity.Subs.key) SkuType.Subs else SkuType.InAPP
    return CurrentPurchasedProduct(
        sku = sku,
        type = skuType,
        token = token
    )
}

fun CurrentPurchasedProduct.toEntity(): CurrentPurchasedProductEntity {
    return CurrentPurchasedProductEntity(
        sku = sku,
        type = type.toEntity().key,
        token = token
    )
}
