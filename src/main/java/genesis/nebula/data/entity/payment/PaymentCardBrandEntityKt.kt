package genesis.nebula.data.entity.payment

import unnamed.PaymentCardBrand

/**
 * valueOf throws IllegalArgumentException if the other enum lacks this name.
 */
fun PaymentCardBrandEntity.toDomain(): PaymentCardBrand {
    return PaymentCardBrand.valueOf(name)
}

fun PaymentCardBrand.toEntity(): PaymentCardBrandEntity {
    return PaymentCardBrandEntity.valueOf(name)
}
