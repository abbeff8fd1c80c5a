/*
 * Converts between the Gson payment-method entity and the domain TokenizedMethod, filling defaults
 * on the way in and copying fields back on the way out.
 */
@file:JvmName("TokenizedMethodEntityKt")

package genesis.nebula.data.entity.payment.tokenizedmethodtype

import genesis.nebula.data.entity.payment.toDomain
import genesis.nebula.data.entity.payment.toEntity

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import unnamed.CardBrand
import unnamed.PaymentMethodType

/**
 * A null id becomes an empty string, a missing type becomes GeneralCard and a missing lastUsedAt
 * becomes 0. A null brand becomes Undefined only when a card mask exists.
 */
fun TokenizedMethodEntity.toDomain(): TokenizedMethod = TokenizedMethod(
    id = id.orEmpty(),
    type = type?.toDomain() ?: PaymentMethodType.GeneralCard,
    email = email,
    cardMask = cardMask,
    cardBrand = cardBrand?.toDomain() ?: if (cardMask != null) CardBrand.Undefined else null,
    cardExpireMonth = cardExpireMonth,
    cardExpireYear = cardExpireYear,
    lastUsedAt = lastUsedAt ?: 0L,
)

/**
 * The type conversion depends on matching constant names.
 */
fun TokenizedMethod.toEntity(): TokenizedMethodEntity = TokenizedMethodEntity(
    id = id,
    type = type.toEntity(),
    email = email,
    cardMask = cardMask,
    cardBrand = cardBrand?.toEntity(),
    cardExpireMonth = cardExpireMonth,
    cardExpireYear = cardExpireYear,
    lastUsedAt = lastUsedAt
)
