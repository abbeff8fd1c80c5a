/*
 * Converts card brands both ways by constant name; valueOf throws IllegalArgumentException when
 * the other enum lacks that name.
 */
package genesis.nebula.data.entity.payment

import unnamed.CardBrand

fun PaymentCardBrandEntity.toDomain(): CardBrand {
    return CardBrand.valueOf(name)
}

fun CardBrand.toEntity(): PaymentCardBrandEntity {
    return PaymentCardBrandEntity.valueOf(name)
}
