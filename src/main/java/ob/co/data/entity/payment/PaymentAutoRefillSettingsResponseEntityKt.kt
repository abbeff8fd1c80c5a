/*
 * Converts auto-refill settings between Gson entity and domain model in both directions, and
 * unwraps the response envelope.
 */
@file:JvmName("PaymentAutoRefillSettingsResponseEntityKt")

package ob.co.data.entity.payment

import ob.co.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity
import ob.co.data.entity.payment.tokenizedmethodtype.toDomain
import ob.co.data.entity.payment.tokenizedmethodtype.toEntity
import unnamed.PaymentAutoRefillSettings

/**
 * A missing descriptor is replaced with a default TokenizedMethodEntity, so conversion always
 * starts from a non-null entity.
 */
fun PaymentAutoRefillSettingsEntity.toDomain() = PaymentAutoRefillSettings(
    amount = amount,
    isEnabled = isEnabled,
    descriptor = (descriptor ?: TokenizedMethodEntity()).toDomain(),
    offerName = offerName
)

fun PaymentAutoRefillSettings.toEntity() = PaymentAutoRefillSettingsEntity(
    amount = amount,
    isEnabled = isEnabled,
    descriptor = descriptor.toEntity(),
    offerName = offerName
)

/**
 * Yields null when the envelope carries no settings.
 */
fun PaymentAutoRefillSettingsResponseEntity.toDomain(): PaymentAutoRefillSettings? = settings?.toDomain()
