/*
 * Turns a domain availability request into its Gson body by copying the promotion name.
 */
@file:JvmName("IsPromotionAvailableEntityKt")

package genesis.nebula.data.entity.promotion

import unnamed.PromotionAvailabilityRequest

fun PromotionAvailabilityRequest.toEntity() = IsPromotionAvailableEntity(promotionName = promotionName)
