@file:JvmName("SubscriptionOfferStatusEntityKt")

package genesis.nebula.data.entity.subscription

import unnamed.SubscriptionOfferStatus

// Maps by constant name; unknown names yield null.
fun SubscriptionOfferStatusEntity.toDomain(): SubscriptionOfferStatus? {
    // Renaming a constant in either enum makes that status map to null.
    return SubscriptionOfferStatus::class.java.enumConstants?.firstOrNull { it.name == name }
}
