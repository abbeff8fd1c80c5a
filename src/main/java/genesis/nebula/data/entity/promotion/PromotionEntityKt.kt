/*
 * Maps promotions between the Gson entity classes and the domain classes in both directions,
 * copying each field under the same name. The promotion mappers pass the nested attributes to the
 * attribute mappers, and nullable values go through untouched.
 */
@file:JvmName("PromotionEntityKt")

package genesis.nebula.data.entity.promotion

import unnamed.PromotionAttributesDomain
import unnamed.PromotionDomain

/**
 * Keeps order and size; an empty list gives an empty list.
 */
fun List<PromotionEntity>.toDomain(): List<PromotionDomain> = this.map { it.toDomain() }

fun PromotionEntity.toDomain(): PromotionDomain = PromotionDomain(
    id = this.id,
    userId = this.userId,
    name = this.name,
    code = this.code,
    attributes = this.attributes.toDomain(),
    repeatDelay = this.repeatDelay,
    expiresAt = this.expiresAt,
    createdAt = this.createdAt,
    updatedAt = this.updatedAt
)

/**
 * No defaults are filled in: a null minutes, credits or percent stays null.
 */
fun PromotionAttributesEntity.toDomain(): PromotionAttributesDomain = PromotionAttributesDomain(
    minutes = this.minutes,
    credits = this.credits,
    percent = this.percent
)

fun PromotionAttributesDomain.toEntity(): PromotionAttributesEntity = PromotionAttributesEntity(
    minutes = this.minutes,
    credits = this.credits,
    percent = this.percent
)

fun PromotionDomain.toEntity(): PromotionEntity = PromotionEntity(
    id = this.id,
    userId = this.userId,
    name = this.name,
    code = this.code,
    attributes = this.attributes.toEntity(),
    repeatDelay = this.repeatDelay,
    expiresAt = this.expiresAt,
    createdAt = this.createdAt,
    updatedAt = this.updatedAt
)
