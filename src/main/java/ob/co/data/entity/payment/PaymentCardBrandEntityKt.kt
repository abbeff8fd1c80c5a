/*
 * Maps by constant name; valueOf throws IllegalArgumentException if the other enum lacks that
 * name.
 */
@file:JvmName("PaymentCardBrandEntityKt")

package ob.co.data.entity.payment

import unnamed.PaymentCardBrand

fun PaymentCardBrandEntity.toDomain() = PaymentCardBrand.valueOf(name)

fun PaymentCardBrand.toEntity() = PaymentCardBrandEntity.valueOf(name)
